/* Stand-in for the map SDK's OfflineUpdateAvailability (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.offlinemap;

public enum OfflineUpdateAvailability {
  AVAILABLE, NONE, INDETERMINATE
}
