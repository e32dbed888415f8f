/* Stand-in for the map SDK's DestinationStatus (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.navigation;

public enum DestinationStatus {
  NOT_REACHED, APPROACHING, REACHED
}
