/* Stand-in for the map engine's CoreUtilityNetworkSourceType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreUtilityNetworkSourceType {
  JUNCTION, EDGE
}
