/* Stand-in for the map SDK's FeatureServiceLayerIdInfo (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.internal.jni.CoreFeatureServiceLayerIdInfo;

public class FeatureServiceLayerIdInfo {

  public static IdInfo createFromInternal(CoreFeatureServiceLayerIdInfo coreIdInfo) {
    return null;
  }
}
