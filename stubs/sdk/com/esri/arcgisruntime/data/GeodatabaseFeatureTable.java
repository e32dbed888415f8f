/* Stand-in for the map SDK's geodatabase table (the SDK itself can't be had here). */
package com.esri.arcgisruntime.data;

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
}
