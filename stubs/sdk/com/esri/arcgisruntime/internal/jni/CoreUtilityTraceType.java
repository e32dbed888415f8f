/* Stand-in for the map engine's CoreUtilityTraceType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreUtilityTraceType {
  CONNECTED
}
