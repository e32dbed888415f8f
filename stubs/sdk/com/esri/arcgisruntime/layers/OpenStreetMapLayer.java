/* Stand-in for the map SDK's OpenStreetMapLayer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreOpenStreetMapLayer;

public class OpenStreetMapLayer {

  public static Layer createFromInternal(CoreOpenStreetMapLayer coreLayer) {
    return null;
  }
}
