/* Stand-in for the map SDK's basemap JSON reader (the SDK itself can't be had here; the app uses no portal): reads nothing. */
package com.esri.arcgisruntime.internal.json;

import com.esri.arcgisruntime.mapping.Basemap;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public final class BasemapAdapter implements JsonDeserializer<Basemap> {

  @Override
  public Basemap deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    return null;
  }
}
