/* Stand-in for the map engine's CoreNormalizationType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreNormalizationType {
  BYFIELD, BYLOG, BYPERCENTOFTOTAL, NONE
}
