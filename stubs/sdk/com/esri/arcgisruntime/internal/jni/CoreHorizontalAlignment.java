/* Stand-in for the map engine's CoreHorizontalAlignment (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreHorizontalAlignment {
  CENTER, LEFT, RIGHT
}
