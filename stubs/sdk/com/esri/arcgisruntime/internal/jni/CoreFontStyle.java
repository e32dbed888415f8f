/* Stand-in for the map engine's CoreFontStyle (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreFontStyle {
  ITALIC, NORMAL, OBLIQUE
}
