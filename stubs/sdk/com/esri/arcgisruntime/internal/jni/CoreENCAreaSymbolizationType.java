/* Stand-in for the map engine's CoreENCAreaSymbolizationType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreENCAreaSymbolizationType {
  PLAIN, SYMBOLIZED
}
