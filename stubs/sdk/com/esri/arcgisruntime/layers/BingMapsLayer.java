/* Stand-in for the map SDK's BingMapsLayer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreBingMapsLayer;

public class BingMapsLayer {

  public static Layer createFromInternal(CoreBingMapsLayer coreLayer) {
    return null;
  }

  public enum Style {
    AERIAL, HYBRID, ROAD
  }
}
