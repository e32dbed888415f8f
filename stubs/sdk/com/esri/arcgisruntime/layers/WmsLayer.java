/* Stand-in for the map SDK's WMS layer (the SDK itself can't be had here): its load reads the service's capabilities. */
package com.esri.arcgisruntime.layers;

import java.util.ArrayList;
import java.util.List;

public class WmsLayer extends Layer {

  private final String mUri;
  private final List<String> mLayerNames;

  public WmsLayer(String uri, List<String> layerNames) {
    mUri = uri;
    mLayerNames = new ArrayList<>(layerNames);
  }

  public String getUri() {
    return mUri;
  }

  @Override
  protected void onLoad() throws Exception {
  }
}
