/* Stand-in for the map engine's CoreLatitudeLongitudeGridLabelFormat (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreLatitudeLongitudeGridLabelFormat {
  DECIMALDEGREES, DEGREESMINUTESSECONDS
}
