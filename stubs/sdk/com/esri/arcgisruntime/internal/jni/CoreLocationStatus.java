/* Stand-in for the map engine's CoreLocationStatus (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreLocationStatus {
  NOTLOCATED, ONCLOSEST, ONCLOSESTNOTRESTRICTED, NOTREACHED
}
