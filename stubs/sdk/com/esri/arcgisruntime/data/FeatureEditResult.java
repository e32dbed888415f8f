/* Stand-in for the map SDK's FeatureEditResult (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFeatureEditResult;

public class FeatureEditResult {

  public static FeatureEditResult createFromInternal(CoreFeatureEditResult coreFeatureEditResult) {
    return null;
  }
}
