/* Stand-in for the map engine's CoreSelectionMode (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreSelectionMode {
  ADD, NEW, SUBTRACT
}
