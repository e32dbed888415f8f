/* Stand-in for the map engine's CoreAngleAlignment (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreAngleAlignment {
  MAP, SCREEN
}
