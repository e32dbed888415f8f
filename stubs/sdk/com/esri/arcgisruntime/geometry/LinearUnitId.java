/* Stand-in for the map SDK's LinearUnitId (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.geometry;

public enum LinearUnitId {
  FEET, INCHES, KILOMETERS, METERS, MILLIMETERS, MILES, NAUTICAL_MILES, YARDS, CENTIMETERS, OTHER
}
