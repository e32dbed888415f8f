/* Stand-in for the map SDK's NavigationConstraint (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.mapping;

public enum NavigationConstraint {
  NONE, STAY_ABOVE
}
