/* Stand-in for the map SDK's PreplannedUpdateMode (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.offlinemap;

public enum PreplannedUpdateMode {
  NO_UPDATES, SYNC_WITH_FEATURE_SERVICES, DOWNLOAD_SCHEDULED_UPDATES
}
