/* Stand-in for the map SDK's StrokeSymbolLayer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.symbology;

public class StrokeSymbolLayer {

  public enum CapStyle {
    BUTT, ROUND, SQUARE
  }

  public enum LineStyle3D {
    TUBE, STRIP
  }
}
