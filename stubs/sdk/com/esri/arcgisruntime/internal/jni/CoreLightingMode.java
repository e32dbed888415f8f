/* Stand-in for the map engine's CoreLightingMode (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreLightingMode {
  NOLIGHT, LIGHT, LIGHTANDSHADOWS
}
