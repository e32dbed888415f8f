/* Stand-in for the map SDK's RasterLayer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreRasterLayer;

public class RasterLayer {

  public static Layer createFromInternal(CoreRasterLayer coreLayer) {
    return null;
  }
}
