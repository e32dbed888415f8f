/*
 * Stand-in for the map SDK's map (the SDK itself can't be had here): its operational layers, loaded
 * with the map; the map's spatial reference is that of its first layer that has one.
 */
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.internal.jni.CoreMap;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.loadable.AbstractLoadable;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.util.ListChangedEvent;

public class ArcGISMap extends AbstractLoadable {

  private final LayerList mOperationalLayers = new LayerList();
  private SpatialReference mSpatialReference;

  public ArcGISMap() {
    // a layer added to a map that loads (or has loaded) loads too
    mOperationalLayers.addListChangedListener(event -> {
      if (event.getAction() == ListChangedEvent.Action.ADDED && getLoadStatus() != LoadStatus.NOT_LOADED) {
        for (Layer layer : event.getItems()) {
          layer.loadAsync();
        }
      }
    });
  }

  public LayerList getOperationalLayers() {
    return mOperationalLayers;
  }

  /**
   * The spatial reference of the first operational layer that loads with one (a layer that fails to
   * load is passed over); null while that is not known yet.
   */
  public synchronized SpatialReference getSpatialReference() {
    for (int i = 0; mSpatialReference == null && i < mOperationalLayers.size(); i++) {
      Layer layer = mOperationalLayers.get(i);
      if (layer.getLoadStatus() != LoadStatus.LOADED && layer.getLoadStatus() != LoadStatus.FAILED_TO_LOAD) {
        break;
      }
      mSpatialReference = layer.getSpatialReference();
    }
    return mSpatialReference;
  }

  @Override
  protected void onLoad() throws Exception {
    for (Layer layer : mOperationalLayers) {
      layer.loadAsync();
    }
    for (Layer layer : mOperationalLayers) {
      layer.loadAndWait();
    }
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static ArcGISMap createFromInternal(CoreMap coreMap) {
    return null;
  }
}
