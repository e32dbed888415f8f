/* Stand-in for the map engine's CoreKMLRefreshStatus (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreKMLRefreshStatus {
  NONE, INPROGRESS, COMPLETED, FAILED
}
