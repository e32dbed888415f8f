/* Stand-in for the map engine's CorePlacementMode (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CorePlacementMode {
  ABSOLUTE, RELATIVE
}
