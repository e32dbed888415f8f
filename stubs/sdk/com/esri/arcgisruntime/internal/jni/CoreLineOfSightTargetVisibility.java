/* Stand-in for the map engine's CoreLineOfSightTargetVisibility (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreLineOfSightTargetVisibility {
  VISIBLE, OBSTRUCTED, UNKNOWN
}
