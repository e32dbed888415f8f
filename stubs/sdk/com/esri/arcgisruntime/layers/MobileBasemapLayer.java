/* Stand-in for the map SDK's MobileBasemapLayer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreMobileBasemapLayer;

public class MobileBasemapLayer {

  public static Layer createFromInternal(CoreMobileBasemapLayer coreLayer) {
    return null;
  }
}
