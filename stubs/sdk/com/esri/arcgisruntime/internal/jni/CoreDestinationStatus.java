/* Stand-in for the map engine's CoreDestinationStatus (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreDestinationStatus {
  NOTREACHED, APPROACHING, REACHED
}
