/* Stand-in for the map engine's CoreFontDecoration (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreFontDecoration {
  LINETHROUGH, NONE, UNDERLINE
}
