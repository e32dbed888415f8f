/* Stand-in for the map engine's CoreUTurnPolicy (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreUTurnPolicy {
  NOTALLOWED, ALLOWEDATDEADENDS, ALLOWEDATINTERSECTIONS, ALLOWEDATDEADENDSANDINTERSECTIONS
}
