/* Stand-in for the map SDK's LayerSceneProperties (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.mapping.view;

public class LayerSceneProperties {

  public enum SurfacePlacement {
    ABSOLUTE, DRAPED, RELATIVE
  }
}
