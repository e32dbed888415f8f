/* Stand-in for the map SDK's TravelDirection (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum TravelDirection {
  FROM_FACILITY, TO_FACILITY
}
