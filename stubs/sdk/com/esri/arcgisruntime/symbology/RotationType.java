/* Stand-in for the map SDK's RotationType (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.symbology;

public enum RotationType {
  ARITHMETIC, GEOGRAPHIC
}
