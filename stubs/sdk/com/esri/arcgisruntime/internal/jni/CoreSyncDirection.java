/* Stand-in for the map engine's CoreSyncDirection (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreSyncDirection {
  BIDIRECTIONAL, UPLOAD, DOWNLOAD, NONE
}
