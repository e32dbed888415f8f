/*
 * Converts portal users between JSON and PortalUser objects for Gson. Serialization builds a tree
 * with a private Gson that strips field-name prefixes and has adapters for groups, privileges and
 * unit systems, then passes the tree and the source to GsonUtils.addUnsupportedJson.
 * Deserialization reads known keys into locals that have defaults and resolves nested types
 * through the caller's context. It gives the leftover keys and UNSUPPORTED_PROPERTY_NAMES to
 * GsonUtils.copyFields. Finally it calls populateProperties on the PortalUser given at
 * construction, or on a new one when that is null.
 */
package com.esri.arcgisruntime.internal.json;

import com.esri.arcgisruntime.UnitSystem;
import com.esri.arcgisruntime.internal.convert.JsonUtils;
import com.esri.arcgisruntime.portal.PortalGroup;
import com.esri.arcgisruntime.portal.PortalPrivilege;
import com.esri.arcgisruntime.portal.PortalUser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public final class PortalUserAdapter implements JsonDeserializer, JsonSerializer {

  /**
   * When this is non-null, every deserialization writes into the same instance and returns it, so
   * calling the adapter again overwrites that one user's properties.
   */
  private final PortalUser mPortalUser;
  private final Gson mGson;

  /**
   * Names passed to copyFields together with the leftover keys. None of them is matched by the
   * deserialization chain, so each one reaches copyFields whenever it is present.
   */
  private static final String[] UNSUPPORTED_PROPERTY_NAMES = new String[] {
    "availableCredits",
    "assignedCredits",
    "firstName",
    "lastName",
    "preferredView",
    "idpUsername",
    "lastLogin",
    "mfaEnabled",
    "storageUsage",
    "storageQuota",
    "roleId",
    "disabled",
    "culture",
    "region",
    "provider"
  };

  @Override public Object deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
      throws JsonParseException {
    return deserializePortalUser(json, typeOfT, context);
  }

  @Override public JsonElement serialize(final Object src, final Type typeOfSrc, final JsonSerializationContext context) {
    return serializePortalUser((PortalUser) src, typeOfSrc, context);
  }

  public PortalUserAdapter(PortalUser portalUser) {
    mPortalUser = portalUser;
    // Built once here and used only for serialization; deserialization relies on the context that
    // Gson supplies instead.
    mGson = new GsonBuilder()
        .setFieldNamingStrategy(new JsonUtils.PrefixStrippingNamingStrategy())
        .registerTypeAdapter(PortalGroup.class, new PortalGroupAdapter())
        .registerTypeAdapter(PortalPrivilege.class, new PortalPrivilegeAdapter())
        .registerTypeAdapter(UnitSystem.class, new UnitSystemAdapter())
        .create();
  }

  public JsonElement serializePortalUser(final PortalUser src, final Type typeOfSrc, final JsonSerializationContext context) {
    // Reflects the user through mGson rather than the context and casts the result to an object
    // tree, which addUnsupportedJson then receives.
    final JsonObject obj = (JsonObject) mGson.toJsonTree(src);
    GsonUtils.addUnsupportedJson(src, obj);
    return obj;
  }

  public PortalUser deserializePortalUser(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
      throws JsonParseException {

    String username = null;
    String fullName = null;
    String description = null;
    String email = null;
    String favGroupId = null;
    String orgId = null;
    String thumbnail = null;
    PortalUser.Access access = null;
    PortalUser.Role role = null;
    UnitSystem units = null;

    // The lists start empty, so missing tags, groups or privileges keys give empty lists rather
    // than null.
    List<String> tags = new ArrayList();
    List<PortalGroup> groups = new ArrayList();
    List<PortalPrivilege> privileges = new ArrayList();

    // Long.MIN_VALUE marks a missing timestamp, so it stays distinct from a real value of 0.
    long created = Long.MIN_VALUE;
    long modified = Long.MIN_VALUE;

    // Gson throws IllegalStateException here if the element is not a JSON object.
    final JsonObject object = json.getAsJsonObject();
    final Set<Entry<String, JsonElement>> jsonProperties = object.entrySet();
    final Map<String, JsonElement> remainingProperties = new Hashtable<>(jsonProperties.size());

    for (final Entry<String, JsonElement> property : jsonProperties) {
      // Each key is matched at most once and in any order. Strings go through
      // GsonUtils.getNullableString. Enums and units go through the caller's context, so the
      // invoking Gson decides how they are read. tags is replaced outright by the context's
      // reading of a raw List.
      if (property.getKey().equals("username")) { username = GsonUtils.getNullableString(property);}
      else if (property.getKey().equals("fullName")) { fullName = GsonUtils.getNullableString(property); }
      else if (property.getKey().equals("description")) { description = GsonUtils.getNullableString(property);}
      else if (property.getKey().equals("email")) { email = GsonUtils.getNullableString(property); }
      else if (property.getKey().equals("favGroupId")) { favGroupId = GsonUtils.getNullableString(property); }
      else if (property.getKey().equals("access")) { access = context.deserialize(property.getValue(), PortalUser.Access.class); }
      else if (property.getKey().equals("orgId")) { orgId = GsonUtils.getNullableString(property); }
      else if (property.getKey().equals("role")) { role = context.deserialize(property.getValue(), PortalUser.Role.class); }
      else if (property.getKey().equals("privileges")) {
        // The privileges are appended to the list in array order, and groups below are handled the
        // same way.
        PortalPrivilege[] p = context.deserialize(property.getValue(), PortalPrivilege[].class);
        for (PortalPrivilege portalPrivilege : p) {
          privileges.add(portalPrivilege);
        }
      }
      else if (property.getKey().equals("units")) { units = context.deserialize(property.getValue(), UnitSystem.class); }
      else if (property.getKey().equals("tags")) { tags = context.deserialize(property.getValue(), List.class); }
      else if (property.getKey().equals("thumbnail")) { thumbnail = GsonUtils.getNullableString(property); }
      else if (property.getKey().equals("created")) { created = property.getValue().getAsLong(); }
      else if (property.getKey().equals("modified")) { modified = property.getValue().getAsLong(); }
      else if (property.getKey().equals("groups")) {
        PortalGroup[] g = context.deserialize(property.getValue(), PortalGroup[].class);
        for (PortalGroup group : g) {
          groups.add(group);
        }
      }
      else {
        // Unknown keys are kept with their raw elements instead of being discarded.
        remainingProperties.put(property.getKey(), property.getValue());
      }
    }

    // Both maps start empty, sized to the number of leftover keys, and are passed to copyFields.
    final Map<String, Object> unsupportedPropertiesOut = new HashMap<String, Object>(remainingProperties.size());
    final Map<String, Object> portalContentOut = new HashMap<String, Object>(remainingProperties.size());
    GsonUtils.copyFields(UNSUPPORTED_PROPERTY_NAMES, remainingProperties, unsupportedPropertiesOut, portalContentOut);

    // A new PortalUser is created only when the adapter was built with null.
    final PortalUser portalUser = mPortalUser == null ? new PortalUser() : mPortalUser;
    // The arguments must follow populateProperties' parameter order. Many neighbouring arguments
    // are Strings, so swapping two of them would still compile.
    portalUser.populateProperties(
        username,
        fullName,
        description,
        email,
        favGroupId,
        orgId,
        thumbnail,
        access,
        role,
        units,
        privileges,
        tags,

        created,
        modified,

        groups,

        unsupportedPropertiesOut,
        portalContentOut);

    return portalUser;
  }
}
