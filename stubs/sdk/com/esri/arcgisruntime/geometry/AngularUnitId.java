/* Stand-in for the map SDK's AngularUnitId (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.geometry;

public enum AngularUnitId {
  DEGREES, MINUTES, SECONDS, GRADS, RADIANS, OTHER
}
