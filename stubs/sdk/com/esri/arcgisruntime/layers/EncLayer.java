/* Stand-in for the map SDK's EncLayer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreENCLayer;

public class EncLayer {

  public static Layer createFromInternal(CoreENCLayer coreLayer) {
    return null;
  }
}
