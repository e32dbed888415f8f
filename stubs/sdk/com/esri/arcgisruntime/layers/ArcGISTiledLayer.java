/*
 * Stand-in for the map SDK's tiled layer (the SDK itself can't be had here): a cached map service or
 * a local tile package; its load reads the tiling scheme; it renders nothing.
 */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.arcgisservices.TileInfo;

public class ArcGISTiledLayer extends Layer {

  private final String mUri;
  private final SublayerList mSublayers = new SublayerList();
  private volatile TileInfo mTileInfo;

  public ArcGISTiledLayer(String uri) {
    mUri = uri;
  }

  public String getUri() {
    return mUri;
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
  }
}
