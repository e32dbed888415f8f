/* Stand-in for the map SDK's IntegratedMeshLayer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreIntegratedMeshLayer;

public class IntegratedMeshLayer {

  public static Layer createFromInternal(CoreIntegratedMeshLayer coreLayer) {
    return null;
  }
}
