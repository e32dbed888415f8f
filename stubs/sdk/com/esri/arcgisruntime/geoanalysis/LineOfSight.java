/* Stand-in for the map SDK's LineOfSight (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.geoanalysis;

public class LineOfSight {

  public enum TargetVisibility {
    VISIBLE, OBSTRUCTED, UNKNOWN
  }
}
