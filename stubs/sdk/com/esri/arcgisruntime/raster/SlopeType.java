/* Stand-in for the map SDK's SlopeType (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.raster;

public enum SlopeType {
  NONE, DEGREE, PERCENT_RISE, SCALED
}
