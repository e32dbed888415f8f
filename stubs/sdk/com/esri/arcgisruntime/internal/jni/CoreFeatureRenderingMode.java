/* Stand-in for the map engine's CoreFeatureRenderingMode (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreFeatureRenderingMode {
  AUTOMATIC, STATIC, DYNAMIC
}
