/* Stand-in for the map engine's CoreGarsConversionMode (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreGarsConversionMode {
  CENTER, LOWERLEFT
}
