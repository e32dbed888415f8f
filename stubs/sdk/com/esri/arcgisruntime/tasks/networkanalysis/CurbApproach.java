/* Stand-in for the map SDK's CurbApproach (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum CurbApproach {
  EITHER_SIDE, LEFT_SIDE, RIGHT_SIDE, NO_UTURN, UNKNOWN
}
