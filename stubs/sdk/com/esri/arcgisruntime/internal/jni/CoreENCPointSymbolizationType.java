/* Stand-in for the map engine's CoreENCPointSymbolizationType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreENCPointSymbolizationType {
  SIMPLIFIED, PAPERCHART
}
