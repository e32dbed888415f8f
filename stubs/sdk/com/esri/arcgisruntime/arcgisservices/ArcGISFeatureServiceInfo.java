/* Stand-in for the map SDK's feature-service info (the SDK itself can't be had here). */
package com.esri.arcgisruntime.arcgisservices;

public final class ArcGISFeatureServiceInfo {

  private final boolean mSyncEnabled;

  public ArcGISFeatureServiceInfo(boolean syncEnabled) {
    mSyncEnabled = syncEnabled;
  }

  public boolean isSyncEnabled() {
    return mSyncEnabled;
  }
}
