/* Stand-in for the map engine's CoreCapStyle (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreCapStyle {
  BUTT, ROUND, SQUARE
}
