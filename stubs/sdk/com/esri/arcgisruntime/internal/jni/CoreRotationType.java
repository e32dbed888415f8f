/* Stand-in for the map engine's CoreRotationType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreRotationType {
  ARITHMETIC, GEOGRAPHIC
}
