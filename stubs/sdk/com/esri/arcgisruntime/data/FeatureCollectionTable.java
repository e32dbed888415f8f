/* Stand-in for the map SDK's FeatureCollectionTable (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFeatureCollectionTable;

public class FeatureCollectionTable implements FeatureSet {

  public static FeatureTable createFromInternal(CoreFeatureCollectionTable coreFeatureTable) {
    return null;
  }

  public CoreFeatureCollectionTable getInternal() {
    return null;
  }
}
