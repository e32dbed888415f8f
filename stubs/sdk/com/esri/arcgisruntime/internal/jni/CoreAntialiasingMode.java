/* Stand-in for the map engine's CoreAntialiasingMode (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreAntialiasingMode {
  BEST, FAST, FASTEST, NONE, NORMAL
}
