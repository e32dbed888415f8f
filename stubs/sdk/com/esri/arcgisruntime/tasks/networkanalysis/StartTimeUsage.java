/* Stand-in for the map SDK's StartTimeUsage (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum StartTimeUsage {
  DEPARTURE_TIME, ARRIVAL_TIME
}
