/* Stand-in for the map SDK's sublayer of a tiled service (the SDK itself can't be had here). */
package com.esri.arcgisruntime.layers;

public final class ArcGISTiledSublayer extends ArcGISSublayer {

  ArcGISTiledSublayer(long id, String name, double minScale, double maxScale, boolean visible) {
    super(id, name, minScale, maxScale, visible);
  }
}
