/* Stand-in for the map SDK's GeometryBuilderType (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.geometry;

public enum GeometryBuilderType {
  ENVELOPE_BUILDER, MULTIPOINT_BUILDER, POINT_BUILDER, POLYGON_BUILDER, POLYLINE_BUILDER
}
