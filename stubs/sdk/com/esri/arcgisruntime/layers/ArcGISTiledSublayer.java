/* Stand-in for the map SDK's sublayer of a tiled service (the SDK itself can't be had here). */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledSublayer;
import com.google.gson.JsonObject;

public final class ArcGISTiledSublayer extends ArcGISSublayer {

  ArcGISTiledSublayer(JsonObject layer) {
    super(layer);
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static ArcGISSublayer createFromInternal(CoreArcGISTiledSublayer coreArcGISSublayer) {
    return null;
  }
}
