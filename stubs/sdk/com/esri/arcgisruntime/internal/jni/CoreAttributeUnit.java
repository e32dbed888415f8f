/* Stand-in for the map engine's CoreAttributeUnit (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreAttributeUnit {
  FEET, MILES, METERS, KILOMETERS, NAUTICALMILES, DECIMALDEGREES, MINUTES, HOURS, UNKNOWN
}
