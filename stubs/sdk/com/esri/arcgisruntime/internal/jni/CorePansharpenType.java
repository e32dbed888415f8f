/* Stand-in for the map engine's CorePansharpenType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CorePansharpenType {
  NONE, IHS, BROVEY, MEAN, ESRI, GRAMSCHMIDT
}
