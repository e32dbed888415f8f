/* Stand-in for the map engine's CoreVerticalAlignment (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreVerticalAlignment {
  BOTTOM, MIDDLE, TOP
}
