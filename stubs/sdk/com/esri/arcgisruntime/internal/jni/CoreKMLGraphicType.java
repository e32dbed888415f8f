/* Stand-in for the map engine's CoreKMLGraphicType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreKMLGraphicType {
  NONE, POINT, POLYLINE, POLYGON, EXTRUDEDPOINT, EXTRUDEDPOLYLINE, EXTRUDEDPOLYGON, MULTIGEOMETRY,
  MODEL
}
