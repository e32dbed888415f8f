/* Stand-in for the map engine's CoreStopType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreStopType {
  STOP, WAYPOINT, RESTBREAK
}
