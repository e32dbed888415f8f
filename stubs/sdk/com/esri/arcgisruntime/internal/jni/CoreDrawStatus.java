/* Stand-in for the map engine's CoreDrawStatus (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreDrawStatus {
  INPROGRESS, COMPLETED
}
