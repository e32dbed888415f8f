/* Stand-in for the map SDK's GeometryOffsetType (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.geometry;

public enum GeometryOffsetType {
  MITERED, BEVELLED, ROUNDED, SQUARED
}
