/* Stand-in for the map engine's CoreAtmosphereEffect (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreAtmosphereEffect {
  NONE, HORIZONONLY, REALISTIC
}
