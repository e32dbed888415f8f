/* Stand-in for the map SDK's SceneSymbol (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.symbology;

public class SceneSymbol {

  public enum AnchorPosition {
    BOTTOM, CENTER, TOP, ORIGIN
  }
}
