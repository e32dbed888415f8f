/* Stand-in for the map SDK's ServiceImageTiledLayer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreServiceImageTiledLayer;

public class ServiceImageTiledLayer {

  public static Layer createFromInternal(CoreServiceImageTiledLayer coreLayer) {
    return null;
  }
}
