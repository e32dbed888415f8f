/* Stand-in for the map SDK's ServiceTimeInfo (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.arcgisservices;

public class ServiceTimeInfo {

  public enum TimeRelation {
    OVERLAPS, AFTER_START_OVERLAPS_END, OVERLAPS_START_WITHIN_END, UNKNOWN
  }
}
