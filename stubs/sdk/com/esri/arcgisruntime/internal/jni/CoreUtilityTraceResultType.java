/* Stand-in for the map engine's CoreUtilityTraceResultType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreUtilityTraceResultType {
  ELEMENTS
}
