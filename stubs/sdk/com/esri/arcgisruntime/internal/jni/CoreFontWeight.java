/* Stand-in for the map engine's CoreFontWeight (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreFontWeight {
  BOLD, NORMAL
}
