/* Stand-in for the map engine's CoreSimpleFillSymbolStyle (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreSimpleFillSymbolStyle {
  BACKWARDDIAGONAL, CROSS, DIAGONALCROSS, FORWARDDIAGONAL, HORIZONTAL, NULL, SOLID, VERTICAL
}
