/* Stand-in for the map SDK's SyncGeodatabaseParameters (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.geodatabase;

public class SyncGeodatabaseParameters {

  public enum SyncDirection {
    BIDIRECTIONAL, UPLOAD, DOWNLOAD, NONE
  }
}
