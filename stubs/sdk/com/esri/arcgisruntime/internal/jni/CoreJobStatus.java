/* Stand-in for the map engine's CoreJobStatus (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreJobStatus {
  NOTSTARTED, STARTED, PAUSED, SUCCEEDED, FAILED
}
