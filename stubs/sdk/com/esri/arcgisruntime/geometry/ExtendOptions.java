/* Stand-in for the map SDK's ExtendOptions (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.geometry;

public enum ExtendOptions {
  DEFAULT, RELOCATE_ENDS, KEEP_END_ATTRIBUTES, NO_END_ATTRIBUTES, DO_NOT_EXTEND_FROM_START_POINT,
  DO_NOT_EXTEND_FROM_END_POINT
}
