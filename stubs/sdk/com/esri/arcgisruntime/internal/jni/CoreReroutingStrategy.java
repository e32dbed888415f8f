/* Stand-in for the map engine's CoreReroutingStrategy (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreReroutingStrategy {
  TONEXTSTOP, TONEXTWAYPOINT, RESEQUENCESTOPSONLY
}
