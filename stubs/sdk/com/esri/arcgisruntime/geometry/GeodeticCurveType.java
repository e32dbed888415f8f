/* Stand-in for the map SDK's GeodeticCurveType (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.geometry;

public enum GeodeticCurveType {
  GEODESIC, GREAT_ELLIPTIC, LOXODROME, NORMAL_SECTION, SHAPE_PRESERVING
}
