/* Stand-in for the map SDK's portal group JSON reader (the SDK itself can't be had here; the app uses no portal): reads nothing. */
package com.esri.arcgisruntime.internal.json;

import com.esri.arcgisruntime.portal.PortalGroup;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public final class PortalGroupAdapter implements JsonDeserializer<PortalGroup> {

  @Override
  public PortalGroup deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    return null;
  }
}
