/* Stand-in for the map engine's CoreSpaceEffect (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreSpaceEffect {
  TRANSPARENT, STARS
}
