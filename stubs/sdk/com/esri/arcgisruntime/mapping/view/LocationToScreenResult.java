/* Stand-in for the map SDK's LocationToScreenResult (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.mapping.view;

public class LocationToScreenResult {

  public enum SceneLocationVisibility {
    VISIBLE, HIDDEN_BY_BASE_SURFACE, HIDDEN_BY_EARTH, HIDDEN_BY_ELEVATION, NOT_ON_SCREEN
  }
}
