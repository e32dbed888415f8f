/* Stand-in for the map engine's CoreSimpleLineSymbolStyle (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreSimpleLineSymbolStyle {
  DASH, DASHDOT, DASHDOTDOT, DOT, NULL, SOLID
}
