/* Stand-in for the map engine's CoreAttachmentSyncDirection (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreAttachmentSyncDirection {
  BIDIRECTIONAL, UPLOAD, NONE
}
