/* Stand-in for the map engine's CoreLoadStatus (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreLoadStatus {
  NOTLOADED, LOADING, LOADED, FAILEDTOLOAD
}
