/* Stand-in for the map engine's CoreUtmConversionMode (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreUtmConversionMode {
  LATITUDEBANDINDICATORS, NORTHSOUTHINDICATORS
}
