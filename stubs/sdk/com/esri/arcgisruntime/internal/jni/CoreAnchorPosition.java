/* Stand-in for the map engine's CoreAnchorPosition (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreAnchorPosition {
  BOTTOM, CENTER, TOP, ORIGIN
}
