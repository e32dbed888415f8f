/* Stand-in for the map SDK's WmtsLayer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreWMTSLayer;

public class WmtsLayer {

  public static Layer createFromInternal(CoreWMTSLayer coreLayer) {
    return null;
  }
}
