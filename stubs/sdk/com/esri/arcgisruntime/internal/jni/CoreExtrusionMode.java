/* Stand-in for the map engine's CoreExtrusionMode (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreExtrusionMode {
  ABSOLUTEHEIGHT, BASEHEIGHT, MAXIMUM, MINIMUM, NONE
}
