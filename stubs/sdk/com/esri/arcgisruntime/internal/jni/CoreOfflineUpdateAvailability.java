/* Stand-in for the map engine's CoreOfflineUpdateAvailability (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreOfflineUpdateAvailability {
  AVAILABLE, NONE, INDETERMINATE
}
