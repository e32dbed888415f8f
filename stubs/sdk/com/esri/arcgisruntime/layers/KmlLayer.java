/* Stand-in for the map SDK's KmlLayer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreKMLLayer;

public class KmlLayer {

  public static Layer createFromInternal(CoreKMLLayer coreLayer) {
    return null;
  }
}
