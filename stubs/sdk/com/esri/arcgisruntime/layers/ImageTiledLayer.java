/* Stand-in for the map SDK's ImageTiledLayer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreImageTiledLayer;

public class ImageTiledLayer {

  public static Layer createFromInternal(CoreImageTiledLayer coreLayer) {
    return null;
  }

  public enum NoDataTileBehavior {
    UPSAMPLE, BLANK, SHOW, UNKNOWN
  }
}
