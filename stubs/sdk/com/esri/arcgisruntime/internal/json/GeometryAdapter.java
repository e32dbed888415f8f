/* Stand-in for the map SDK's geometry JSON reader (the SDK itself can't be had here): reads the services' geometry JSON. */
package com.esri.arcgisruntime.internal.json;

import com.esri.arcgisruntime.geometry.Geometry;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public final class GeometryAdapter implements JsonDeserializer<Geometry> {

  @Override
  public Geometry deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    return Geometry.fromJson(json.toString());
  }
}
