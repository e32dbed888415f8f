/* Stand-in for the map engine's CoreSimpleLineSymbolMarkerPlacement (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreSimpleLineSymbolMarkerPlacement {
  BEGIN, END, BEGINANDEND
}
