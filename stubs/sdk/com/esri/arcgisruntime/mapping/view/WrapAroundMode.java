/* Stand-in for the map SDK's WrapAroundMode (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.mapping.view;

public enum WrapAroundMode {
  DISABLED, ENABLE_WHEN_SUPPORTED
}
