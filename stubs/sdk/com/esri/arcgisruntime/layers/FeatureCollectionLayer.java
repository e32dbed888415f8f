/* Stand-in for the map SDK's FeatureCollectionLayer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreFeatureCollectionLayer;

public class FeatureCollectionLayer {

  public static Layer createFromInternal(CoreFeatureCollectionLayer coreLayer) {
    return null;
  }
}
