/* Stand-in for the map SDK's SyncModel (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.data;

public enum SyncModel {
  PER_LAYER, PER_GEODATABASE, NONE
}
