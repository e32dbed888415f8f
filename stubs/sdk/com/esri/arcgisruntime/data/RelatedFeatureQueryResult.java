/* Stand-in for the map SDK's RelatedFeatureQueryResult (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreRelatedFeatureQueryResult;

public class RelatedFeatureQueryResult implements FeatureSet {

  public static RelatedFeatureQueryResult createFromInternal(CoreRelatedFeatureQueryResult coreRelatedFeatureQueryResult) {
    return null;
  }

  public CoreRelatedFeatureQueryResult getInternal() {
    return null;
  }
}
