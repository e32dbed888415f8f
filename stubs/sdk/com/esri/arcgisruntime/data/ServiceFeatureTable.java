/* Stand-in for the map SDK's feature table of a map or feature service layer (the SDK itself can't be had here). */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreServiceFeatureTable;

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

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static FeatureTable createFromInternal(CoreServiceFeatureTable coreServiceFeatureTable) {
    return null;
  }

  public enum FeatureRequestMode {
    UNDEFINED, MANUAL_CACHE, ON_INTERACTION_CACHE, ON_INTERACTION_NO_CACHE
  }

  public enum QueryFeatureFields {
    IDS_ONLY, MINIMUM, LOAD_ALL
  }
}
