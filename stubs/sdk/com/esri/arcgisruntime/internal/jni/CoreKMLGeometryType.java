/* Stand-in for the map engine's CoreKMLGeometryType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreKMLGeometryType {
  POINT, POLYLINE, POLYGON, MODEL
}
