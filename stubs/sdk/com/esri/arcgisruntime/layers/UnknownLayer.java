/* Stand-in for the map SDK's UnknownLayer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreUnknownLayer;

public class UnknownLayer {

  public static Layer createFromInternal(CoreUnknownLayer coreLayer) {
    return null;
  }
}
