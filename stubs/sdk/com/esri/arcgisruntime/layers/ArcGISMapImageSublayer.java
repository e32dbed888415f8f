/*
 * Stand-in for the map SDK's sublayer of a dynamic map service (the SDK itself can't be had here):
 * its load reads the layer's info (fields, display field); its table queries the layer.
 */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.arcgisservices.ArcGISMapServiceSublayerInfo;
import com.esri.arcgisruntime.data.ServiceFeatureTable;

public final class ArcGISMapImageSublayer extends ArcGISSublayer {

  private final String mUri;
  private final ServiceFeatureTable mTable;
  private volatile ArcGISMapServiceSublayerInfo mMapServiceSublayerInfo;

  ArcGISMapImageSublayer(String serviceUri, long id, String name, double minScale, double maxScale,
      boolean visible) {
    super(id, name, minScale, maxScale, visible);
    mUri = serviceUri + "/" + id;
    mTable = new ServiceFeatureTable(mUri);
  }

  /** The layer's info, known once the sublayer has loaded. */
  public ArcGISMapServiceSublayerInfo getMapServiceSublayerInfo() {
    return mMapServiceSublayerInfo;
  }

  public ServiceFeatureTable getTable() {
    return mTable;
  }
}
