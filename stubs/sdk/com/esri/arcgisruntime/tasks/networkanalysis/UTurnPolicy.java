/* Stand-in for the map SDK's UTurnPolicy (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum UTurnPolicy {
  NOT_ALLOWED, ALLOWED_AT_DEAD_ENDS, ALLOWED_AT_INTERSECTIONS,
  ALLOWED_AT_DEAD_ENDS_AND_INTERSECTIONS
}
