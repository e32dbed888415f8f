/* Stand-in for the map SDK's AttributeUnit (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum AttributeUnit {
  FEET, MILES, METERS, KILOMETERS, NAUTICAL_MILES, DECIMAL_DEGREES, MINUTES, HOURS, UNKNOWN
}
