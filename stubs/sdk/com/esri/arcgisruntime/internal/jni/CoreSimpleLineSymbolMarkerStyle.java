/* Stand-in for the map engine's CoreSimpleLineSymbolMarkerStyle (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreSimpleLineSymbolMarkerStyle {
  NONE, ARROW
}
