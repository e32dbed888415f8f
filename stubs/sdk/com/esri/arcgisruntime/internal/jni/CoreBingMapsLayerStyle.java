/* Stand-in for the map engine's CoreBingMapsLayerStyle (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreBingMapsLayerStyle {
  AERIAL, HYBRID, ROAD
}
