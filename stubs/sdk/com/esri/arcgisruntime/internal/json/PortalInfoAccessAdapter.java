/* Stand-in for the map SDK's portal access JSON reader (the SDK itself can't be had here; the app uses no portal): reads nothing. */
package com.esri.arcgisruntime.internal.json;

import com.esri.arcgisruntime.portal.PortalInfo;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public final class PortalInfoAccessAdapter implements JsonDeserializer<PortalInfo.Access> {

  @Override
  public PortalInfo.Access deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    return null;
  }
}
