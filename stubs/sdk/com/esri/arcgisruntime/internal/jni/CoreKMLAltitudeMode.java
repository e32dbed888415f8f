/* Stand-in for the map engine's CoreKMLAltitudeMode (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreKMLAltitudeMode {
  ABSOLUTE, CLAMPTOGROUND, RELATIVETOGROUND
}
