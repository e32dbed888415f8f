/* Stand-in for the map SDK's PointCloudLayer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CorePointCloudLayer;

public class PointCloudLayer {

  public static Layer createFromInternal(CorePointCloudLayer coreLayer) {
    return null;
  }
}
