/* Stand-in for the map engine's CoreLineStyle3D (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreLineStyle3D {
  TUBE, STRIP
}
