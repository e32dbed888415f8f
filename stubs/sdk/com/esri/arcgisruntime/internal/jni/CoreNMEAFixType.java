/* Stand-in for the map engine's CoreNMEAFixType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreNMEAFixType {
  INVALID, STANDARD, DGPS, PPS, RTK, FRTK, ESTIMATED, MANUAL, SIMULATION
}
