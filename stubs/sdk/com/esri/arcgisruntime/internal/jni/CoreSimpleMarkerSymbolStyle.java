/* Stand-in for the map engine's CoreSimpleMarkerSymbolStyle (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreSimpleMarkerSymbolStyle {
  CIRCLE, CROSS, DIAMOND, SQUARE, TRIANGLE, X
}
