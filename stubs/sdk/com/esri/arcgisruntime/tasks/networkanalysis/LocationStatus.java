/* Stand-in for the map SDK's LocationStatus (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum LocationStatus {
  NOT_LOCATED, ON_CLOSEST, ON_CLOSEST_NOT_RESTRICTED, NOT_REACHED
}
