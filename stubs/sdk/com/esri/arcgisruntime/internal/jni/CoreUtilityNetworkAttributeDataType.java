/* Stand-in for the map engine's CoreUtilityNetworkAttributeDataType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreUtilityNetworkAttributeDataType {
  INTEGER, FLOAT, DOUBLE, BOOLEAN
}
