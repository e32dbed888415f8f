/* Stand-in for the map engine's CoreDirectionsStyle (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreDirectionsStyle {
  DESKTOP, NAVIGATION, CAMPUS
}
