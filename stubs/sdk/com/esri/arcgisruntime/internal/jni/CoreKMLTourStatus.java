/* Stand-in for the map engine's CoreKMLTourStatus (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreKMLTourStatus {
  NOTINITIALIZED, INITIALIZING, INITIALIZED, PAUSED, PLAYING, COMPLETED
}
