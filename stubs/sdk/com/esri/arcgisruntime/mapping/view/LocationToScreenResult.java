/* Stand-in for the map SDK's LocationToScreenResult (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreLocationToScreenResult;

public class LocationToScreenResult {

  public static LocationToScreenResult createFromInternal(CoreLocationToScreenResult result) {
    return null;
  }

  public enum SceneLocationVisibility {
    VISIBLE, HIDDEN_BY_BASE_SURFACE, HIDDEN_BY_EARTH, HIDDEN_BY_ELEVATION, NOT_ON_SCREEN
  }
}
