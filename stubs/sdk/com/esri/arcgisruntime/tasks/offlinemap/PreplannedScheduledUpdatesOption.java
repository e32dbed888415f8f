/* Stand-in for the map SDK's PreplannedScheduledUpdatesOption (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.offlinemap;

public enum PreplannedScheduledUpdatesOption {
  NO_UPDATES, DOWNLOAD_ALL_UPDATES
}
