/*
 * Reads a PortalUser.Role from a JSON string. It removes the first and last characters, which are
 * the quotes, and compares the rest exactly and case-sensitively with each constant's toString.
 * The first equal constant is returned; otherwise the result is UNKNOWN.
 */
package com.esri.arcgisruntime.internal.json;

import com.esri.arcgisruntime.portal.PortalUser;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public final class PortalUserRoleAdapter implements JsonDeserializer {

	@Override public Object deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
			  throws JsonParseException {
		return deserializePortalUserRole(json, typeOfT, context);
	}

	public PortalUser.Role deserializePortalUserRole(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
			  throws JsonParseException {
		final String jsonStr = json.toString();
		// An empty quoted string is only two characters long, so it skips matching and returns
		// UNKNOWN.
		if (jsonStr.length() > 2) {
			String roleVal = jsonStr.substring(1, jsonStr.length()-1);
			for (PortalUser.Role role : PortalUser.Role.values()) {
				if (role.toString().equals(roleVal)) {
					return role;
				}
			}
		}
		return PortalUser.Role.UNKNOWN;
	}
}
