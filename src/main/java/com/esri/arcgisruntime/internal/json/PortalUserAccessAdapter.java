/*
 * Reads a PortalUser.Access from a JSON string. The element's text loses its first and last
 * characters, which are the quotes, and the rest must equal a constant's toString exactly,
 * including case. If nothing matches, the result is UNKNOWN rather than null.
 */
package com.esri.arcgisruntime.internal.json;

import com.esri.arcgisruntime.portal.PortalUser;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public final class PortalUserAccessAdapter implements JsonDeserializer {

	@Override public Object deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
			  throws JsonParseException {
		return deserializePortalUserAccess(json, typeOfT, context);
	}

	public PortalUser.Access deserializePortalUserAccess(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
			  throws JsonParseException {
		final String jsonStr = json.toString();
		// An empty quoted string has length 2, so it skips matching and returns UNKNOWN.
		if (jsonStr.length() > 2) {
			String accessVal = jsonStr.substring(1, jsonStr.length()-1);
			for (PortalUser.Access access : PortalUser.Access.values()) {
				if (access.toString().equals(accessVal)) {
					return access;
				}
			}
		}
		return PortalUser.Access.UNKNOWN;
	}
}
