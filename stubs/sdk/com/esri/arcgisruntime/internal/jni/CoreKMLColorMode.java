/* Stand-in for the map engine's CoreKMLColorMode (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreKMLColorMode {
  NORMAL, RANDOM
}
