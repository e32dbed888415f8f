/*
 * Stand-in for the map SDK's tiled layer (the SDK itself can't be had here): a cached map service,
 * whose load reads the service's JSON (name, spatial reference, tiling scheme, sublayers), or a
 * local tile package (offline maps), which is not read here. It renders nothing.
 */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.arcgisservices.ServiceResource;
import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledLayer;
import com.google.gson.JsonObject;
import java.util.Collections;

public class ArcGISTiledLayer extends Layer {

  private final ServiceResource mService;
  private final SublayerList mSublayers = new SublayerList();
  private volatile TileInfo mTileInfo;

  public ArcGISTiledLayer(String uri) {
    mService = new ServiceResource(uri);
  }

  public String getUri() {
    return mService.getUri();
  }

  public SublayerList getSublayers() {
    return mSublayers;
  }

  /** The tiling scheme, known once the layer has loaded. */
  public TileInfo getTileInfo() {
    return mTileInfo;
  }

  @Override
  protected void onLoad() throws Exception {
    if (!getUri().startsWith("http")) {
      return;
    }
    JsonObject service = mService.fetchJson("", Collections.emptyMap());
    setName(service.get("mapName").getAsString());
    setSpatialReference(ArcGISMapImageLayer.readSpatialReference(service.getAsJsonObject("spatialReference")));
    mTileInfo = TileInfo.fromJson(service.getAsJsonObject("tileInfo"));
    mSublayers.addFromService(service.getAsJsonArray("layers"), ArcGISTiledSublayer::new);
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static Layer createFromInternal(CoreArcGISTiledLayer coreLayer) {
    return null;
  }
}
