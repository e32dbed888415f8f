/* Stand-in for the map SDK's UnsupportedLayer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreLayer;

public class UnsupportedLayer {

  public static Layer createFromInternal(CoreLayer coreLayer) {
    return null;
  }
}
