/* Stand-in for the map SDK's geometry type (the SDK itself can't be had here). */
package com.esri.arcgisruntime.geometry;

public enum GeometryType {
  ENVELOPE, MULTIPOINT, POINT, POLYGON, POLYLINE, UNKNOWN
}
