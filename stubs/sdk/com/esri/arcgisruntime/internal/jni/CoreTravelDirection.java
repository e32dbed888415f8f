/* Stand-in for the map engine's CoreTravelDirection (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreTravelDirection {
  FROMFACILITY, TOFACILITY
}
