/* Stand-in for the map SDK's ArcGISVectorTiledLayer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreArcGISVectorTiledLayer;

public class ArcGISVectorTiledLayer {

  public static Layer createFromInternal(CoreArcGISVectorTiledLayer coreLayer) {
    return null;
  }
}
