/* Stand-in for the map engine's CoreTileImageFormat (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreTileImageFormat {
  JPG, LERC, MIXED, PNG, PNG8, PNG24, PNG32, UNKNOWN
}
