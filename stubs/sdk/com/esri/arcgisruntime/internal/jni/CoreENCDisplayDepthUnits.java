/* Stand-in for the map engine's CoreENCDisplayDepthUnits (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreENCDisplayDepthUnits {
  METERS, FEET, FATHOMS
}
