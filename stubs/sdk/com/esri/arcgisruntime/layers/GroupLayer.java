/* Stand-in for the map SDK's GroupLayer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreGroupLayer;

public class GroupLayer {

  public static Layer createFromInternal(CoreGroupLayer coreLayer) {
    return null;
  }
}
