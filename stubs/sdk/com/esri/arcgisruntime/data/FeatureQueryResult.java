/* Stand-in for the map SDK's query result (the SDK itself can't be had here). */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFeatureQueryResult;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class FeatureQueryResult implements Iterable<Feature>, FeatureSet {

  private final List<Field> mFields;
  private final List<Feature> mFeatures;

  public FeatureQueryResult(List<Field> fields, List<Feature> features) {
    mFields = Collections.unmodifiableList(fields);
    mFeatures = Collections.unmodifiableList(features);
  }

  public List<Field> getFields() {
    return mFields;
  }

  @Override
  public Iterator<Feature> iterator() {
    return mFeatures.iterator();
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public CoreFeatureQueryResult getInternal() {
    return null;
  }
}
