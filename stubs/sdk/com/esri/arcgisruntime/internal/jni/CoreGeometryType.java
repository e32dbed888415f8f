/* Stand-in for the map engine's CoreGeometryType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreGeometryType {
  ENVELOPE, MULTIPOINT, POINT, POLYGON, POLYLINE, UNKNOWN
}
