/* Stand-in for the map engine's CoreServiceAreaPolygonDetail (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreServiceAreaPolygonDetail {
  GENERALIZED, STANDARD, HIGH
}
