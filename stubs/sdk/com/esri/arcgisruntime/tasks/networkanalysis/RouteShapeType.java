/* Stand-in for the map SDK's RouteShapeType (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum RouteShapeType {
  NONE, STRAIGHT_LINE, TRUE_SHAPE_WITH_MEASURES
}
