/* Stand-in for the map SDK's TimeUnit (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.arcgisservices;

public enum TimeUnit {
  CENTURIES, DAYS, DECADES, HOURS, MILLISECONDS, MINUTES, MONTHS, SECONDS, WEEKS, YEARS, UNKNOWN
}
