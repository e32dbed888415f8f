/* Stand-in for the map SDK's SymbolSizeUnits (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.symbology;

public enum SymbolSizeUnits {
  DIPS, METERS
}
