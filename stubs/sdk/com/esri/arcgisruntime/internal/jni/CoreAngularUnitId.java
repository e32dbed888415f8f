/* Stand-in for the map engine's CoreAngularUnitId (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreAngularUnitId {
  DEGREES, MINUTES, SECONDS, GRADS, RADIANS, OTHER
}
