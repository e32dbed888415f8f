/* Stand-in for the map engine's CoreENCColorScheme (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreENCColorScheme {
  DAY, DUSK, NIGHT
}
