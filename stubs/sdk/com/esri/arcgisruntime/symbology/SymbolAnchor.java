/* Stand-in for the map SDK's SymbolAnchor (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.symbology;

public class SymbolAnchor {

  public enum PlacementMode {
    ABSOLUTE, RELATIVE
  }
}
