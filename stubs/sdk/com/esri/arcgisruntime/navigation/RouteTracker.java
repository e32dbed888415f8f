/* Stand-in for the map SDK's RouteTracker (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.navigation;

public class RouteTracker {

  public enum ReroutingStrategy {
    TO_NEXT_STOP, TO_NEXT_WAYPOINT, RESEQUENCE_STOPS_ONLY
  }
}
