/* Stand-in for the map engine's CoreSlopeType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreSlopeType {
  NONE, DEGREE, PERCENTRISE, SCALED
}
