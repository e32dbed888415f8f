/* Stand-in for the map SDK's feature table of a map or feature service layer (the SDK itself can't be had here). */
package com.esri.arcgisruntime.data;

public class ServiceFeatureTable extends FeatureTable {

  private final String mUri;

  public ServiceFeatureTable(String uri) {
    mUri = uri;
  }

  public String getUri() {
    return mUri;
  }

  @Override
  protected void onLoad() {
  }
}
