/* Stand-in for the map SDK's geodatabase table (the SDK itself can't be had here). */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreGeodatabaseFeatureTable;

public class GeodatabaseFeatureTable extends FeatureTable {

  private final Geodatabase mGeodatabase;
  private final boolean mHasGeometry;

  public GeodatabaseFeatureTable(Geodatabase geodatabase, boolean hasGeometry) {
    mGeodatabase = geodatabase;
    mHasGeometry = hasGeometry;
  }

  public Geodatabase getGeodatabase() {
    return mGeodatabase;
  }

  public boolean hasGeometry() {
    return mHasGeometry;
  }

  @Override
  protected void onLoad() {
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static FeatureTable createFromInternal(CoreGeodatabaseFeatureTable coreGeodatabaseFeatureTable) {
    return null;
  }
}
