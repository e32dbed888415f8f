/* Stand-in for the map SDK's ArcGISSceneLayer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreArcGISSceneLayer;

public class ArcGISSceneLayer {

  public static Layer createFromInternal(CoreArcGISSceneLayer coreLayer) {
    return null;
  }
}
