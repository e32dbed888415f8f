/* Stand-in for the map engine's CoreSymbolSizeUnits (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreSymbolSizeUnits {
  DIPS, METERS
}
