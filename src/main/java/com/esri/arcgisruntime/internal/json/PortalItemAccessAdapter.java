/*
 * Reads a PortalItem.Access from a JSON string. It drops the first and last characters of the
 * element's text, which are the quotes, and compares the rest exactly and case-sensitively with
 * each constant's toString. The first equal constant is returned; anything unmatched gives
 * UNKNOWN.
 */
package com.esri.arcgisruntime.internal.json;

import com.esri.arcgisruntime.portal.PortalItem;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public final class PortalItemAccessAdapter implements JsonDeserializer {

	@Override public Object deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
			  throws JsonParseException {
		return deserializePortalItemAccess(json, typeOfT, context);
	}

	public PortalItem.Access deserializePortalItemAccess(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
			  throws JsonParseException {
		final String jsonStr = json.toString();
		// A quoted empty string is two characters long, so it skips matching and returns UNKNOWN.
		if (jsonStr.length() > 2) {
			String accessVal = jsonStr.substring(1, jsonStr.length()-1);
			for (PortalItem.Access access : PortalItem.Access.values()) {
				if (access.toString().equals(accessVal)) {
					return access;
				}
			}
		}
		return PortalItem.Access.UNKNOWN;
	}
}
