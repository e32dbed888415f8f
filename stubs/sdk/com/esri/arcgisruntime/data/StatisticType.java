/* Stand-in for the map SDK's StatisticType (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.data;

public enum StatisticType {
  COUNT, MINIMUM, MAXIMUM, SUM, AVERAGE, STANDARD_DEVIATION, VARIANCE
}
