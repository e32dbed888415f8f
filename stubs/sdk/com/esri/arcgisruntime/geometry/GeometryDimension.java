/* Stand-in for the map SDK's GeometryDimension (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.geometry;

public enum GeometryDimension {
  AREA, CURVE, POINT, VOLUME
}
