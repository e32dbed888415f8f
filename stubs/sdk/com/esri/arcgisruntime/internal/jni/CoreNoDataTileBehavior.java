/* Stand-in for the map engine's CoreNoDataTileBehavior (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreNoDataTileBehavior {
  UPSAMPLE, BLANK, SHOW, UNKNOWN
}
