/* Stand-in for the map SDK's sublayer list (the SDK itself can't be had here). */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.util.ListenableArrayList;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public final class SublayerList extends ListenableArrayList<ArcGISSublayer> {

  /** Adds the sublayer tree of a service's "layers": top-level entries here, the others under their parent. */
  void addFromService(JsonArray layers, Function<JsonObject, ArcGISSublayer> create) {
    Map<Long, ArcGISSublayer> byId = new HashMap<>();
    for (JsonElement element : layers) {
      JsonObject layer = element.getAsJsonObject();
      ArcGISSublayer sublayer = create.apply(layer);
      byId.put(sublayer.getId(), sublayer);
      long parentId = layer.has("parentLayerId") ? layer.get("parentLayerId").getAsLong() : -1;
      (parentId < 0 ? this : byId.get(parentId).getSublayers()).add(sublayer);
    }
  }
}
