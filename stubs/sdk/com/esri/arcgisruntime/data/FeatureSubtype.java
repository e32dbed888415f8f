/* Stand-in for the map SDK's FeatureSubtype (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFeatureSubtype;

public class FeatureSubtype {

  public static FeatureSubtype createFromInternal(CoreFeatureSubtype coreFeatureSubtype) {
    return null;
  }
}
