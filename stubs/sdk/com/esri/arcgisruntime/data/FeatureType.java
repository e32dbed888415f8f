/* Stand-in for the map SDK's FeatureType (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFeatureType;

public class FeatureType {

  public static FeatureType createFromInternal(CoreFeatureType coreFeatureType) {
    return null;
  }
}
