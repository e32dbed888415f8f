/* Stand-in for the map engine's CoreStatisticType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreStatisticType {
  COUNT, MINIMUM, MAXIMUM, SUM, AVERAGE, STANDARDDEVIATION, VARIANCE
}
