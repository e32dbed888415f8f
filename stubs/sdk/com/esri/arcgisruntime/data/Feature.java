/* Stand-in for the map SDK's feature (the SDK itself can't be had here). */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.jni.CoreFeature;
import com.esri.arcgisruntime.mapping.GeoElement;
import java.util.Map;

public class Feature implements GeoElement {

  private final FeatureTable mFeatureTable;
  private final Map<String, Object> mAttributes;
  private final Geometry mGeometry;

  public Feature(FeatureTable featureTable, Map<String, Object> attributes, Geometry geometry) {
    mFeatureTable = featureTable;
    mAttributes = attributes;
    mGeometry = geometry;
  }

  public FeatureTable getFeatureTable() {
    return mFeatureTable;
  }

  @Override
  public Map<String, Object> getAttributes() {
    return mAttributes;
  }

  @Override
  public Geometry getGeometry() {
    return mGeometry;
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static Feature createFromInternal(CoreFeature coreFeature) {
    return null;
  }

  public CoreFeature getInternal() {
    return null;
  }
}
