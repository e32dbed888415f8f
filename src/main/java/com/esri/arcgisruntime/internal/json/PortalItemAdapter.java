/*
 * Deserializes a portal item by passing the element's JSON text, together with the portal given at
 * construction, to PortalItem.fromJson.
 */
package com.esri.arcgisruntime.internal.json;

import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public final class PortalItemAdapter implements JsonDeserializer {

  /**
   * Set once in the constructor and passed to every PortalItem.fromJson call this adapter makes.
   */
  private final Portal mPortal;

  @Override public Object deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
      throws JsonParseException {
    return deserializePortalItem(json, typeOfT, context);
  }

  public PortalItemAdapter(Portal portal) {
    mPortal = portal;
  }

  public PortalItem deserializePortalItem(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
      throws JsonParseException {
    // typeOfT and context are not used; the element is turned back into text so that fromJson
    // parses it itself.
    final PortalItem item = PortalItem.fromJson(json.toString(),mPortal);
    return item;
  }
}
