/* Stand-in for the map engine's CoreGraphicsRenderingMode (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreGraphicsRenderingMode {
  DYNAMIC, STATIC
}
