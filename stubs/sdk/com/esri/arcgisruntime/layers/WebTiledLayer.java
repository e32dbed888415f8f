/* Stand-in for the map SDK's WebTiledLayer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreWebTiledLayer;

public class WebTiledLayer {

  public static Layer createFromInternal(CoreWebTiledLayer coreLayer) {
    return null;
  }
}
