/* Stand-in for the map engine's CoreTextAntialiasingMode (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreTextAntialiasingMode {
  FORCE, NONE, NORMAL
}
