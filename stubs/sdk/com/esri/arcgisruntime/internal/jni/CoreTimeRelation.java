/* Stand-in for the map engine's CoreTimeRelation (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreTimeRelation {
  OVERLAPS, AFTERSTARTOVERLAPSEND, OVERLAPSSTARTWITHINEND, UNKNOWN
}
