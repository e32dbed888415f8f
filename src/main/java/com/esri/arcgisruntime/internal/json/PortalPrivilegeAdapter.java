/*
 * Converts a portal privilege to and from a single JSON string made of a realm, a role and a type
 * joined by colons. Serialization joins the toString values of the three parts. Deserialization
 * splits the string and matches each part against its enum's constants, and any part that finds no
 * match stays UNKNOWN.
 */
package com.esri.arcgisruntime.internal.json;

import com.esri.arcgisruntime.portal.PortalPrivilege;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class PortalPrivilegeAdapter implements JsonDeserializer, JsonSerializer {

  @Override public Object deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
      throws JsonParseException {
    return deserializePortalPrivilege(json, typeOfT, context);
  }

  @Override public JsonElement serialize(final Object src, final Type typeOfSrc, final JsonSerializationContext context) {
    return serializePortalPrivilege((PortalPrivilege) src, typeOfSrc, context);
  }

  public JsonElement serializePortalPrivilege(final PortalPrivilege src, final Type typeOfSrc, final JsonSerializationContext context) {
    // StringBuilder.append(Object) uses each part's toString, so the output is in the same form
    // that deserialization compares against.
    StringBuilder sb = new StringBuilder(src.getRealm().toString());
    sb.append(':');
    sb.append(src.getRole());
    sb.append(':');
    sb.append(src.getType());

    JsonPrimitive primitive = new JsonPrimitive(sb.toString());
    return primitive;
  }

  public PortalPrivilege deserializePortalPrivilege(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
      throws JsonParseException {

    PortalPrivilege.Realm realm = PortalPrivilege.Realm.UNKNOWN;
    PortalPrivilege.Role role = PortalPrivilege.Role.UNKNOWN;
    PortalPrivilege.Type type = PortalPrivilege.Type.UNKNOWN;

    final String jsonStr = json.toString();
    // Drops the surrounding quotes of the JSON string primitive.
    String realmRoleType = jsonStr.substring(1, jsonStr.length()-1);
    // The limit of 3 keeps any further colons in the last token, so a:b:c:d gives a, b and c:d.
    String[] realmRoleTypeTokens = realmRoleType.split(":", 3);
    // With fewer than three tokens no matching is done, and realm, role and type all stay UNKNOWN.
    if (realmRoleTypeTokens.length == 3) {
      PortalPrivilege.Realm[] realms = PortalPrivilege.Realm.values();
      for (PortalPrivilege.Realm eachRealm : realms) {
        // Matching is exact and case-sensitive, and the loop stops at the first equal constant.
        if (eachRealm.toString().equals(realmRoleTypeTokens[0])) {
          realm = eachRealm;
          break;
        }
      }

      PortalPrivilege.Role[] roles = PortalPrivilege.Role.values();
      for (PortalPrivilege.Role eachRole : roles) {
        if (eachRole.toString().equals(realmRoleTypeTokens[1])) {
          role = eachRole;
          break;
        }
      }

      PortalPrivilege.Type[] types = PortalPrivilege.Type.values();
      for (PortalPrivilege.Type eachType : types) {
        if (eachType.toString().equals(realmRoleTypeTokens[2])) {
          type = eachType;
          break;
        }
      }
    }

    // The last token is kept as text. It is the type part when there are three tokens, b for a:b,
    // and the whole unquoted string when there is no colon.
    return new PortalPrivilege(realm, role, type, realmRoleTypeTokens[realmRoleTypeTokens.length - 1]);
  }

}
