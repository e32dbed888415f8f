/* Stand-in for the map engine's CoreGeoprocessingParameterDirection (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreGeoprocessingParameterDirection {
  INPUT, OUTPUT
}
