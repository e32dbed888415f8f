/* Stand-in for the map engine's CoreTimeUnit (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreTimeUnit {
  CENTURIES, DAYS, DECADES, HOURS, MILLISECONDS, MINUTES, MONTHS, SECONDS, WEEKS, YEARS, UNKNOWN
}
