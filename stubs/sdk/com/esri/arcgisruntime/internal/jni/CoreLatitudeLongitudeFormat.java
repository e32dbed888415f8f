/* Stand-in for the map engine's CoreLatitudeLongitudeFormat (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreLatitudeLongitudeFormat {
  DECIMALDEGREES, DEGREESDECIMALMINUTES, DEGREESMINUTESSECONDS
}
