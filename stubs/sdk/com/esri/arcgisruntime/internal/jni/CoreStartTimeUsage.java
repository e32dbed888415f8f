/* Stand-in for the map engine's CoreStartTimeUsage (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreStartTimeUsage {
  DEPARTURETIME, ARRIVALTIME
}
