/* Stand-in for the map SDK's field (the SDK itself can't be had here), read from a service's JSON. */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreField;
import com.google.gson.JsonObject;

public final class Field {

  public enum Type {
    BLOB, DATE, DOUBLE, FLOAT, GEOMETRY, GLOBALID, GUID, INTEGER, OID, RASTER, SHORT, TEXT, UNKNOWN, XML
  }

  private final String mName;
  private final String mAlias;
  private final Type mFieldType;
  private final Domain mDomain;

  private Field(String name, String alias, Type fieldType, Domain domain) {
    mName = name;
    mAlias = alias;
    mFieldType = fieldType;
    mDomain = domain;
  }

  /** A field as a map or feature service describes it: name, type (esriFieldType...), alias and domain. */
  public static Field fromJson(JsonObject json) {
    String name = json.get("name").getAsString();
    String alias = json.has("alias") ? json.get("alias").getAsString() : name;
    Type type;
    switch (json.get("type").getAsString()) {
      case "esriFieldTypeString": type = Type.TEXT; break;
      case "esriFieldTypeOID": type = Type.OID; break;
      case "esriFieldTypeInteger": type = Type.INTEGER; break;
      case "esriFieldTypeSmallInteger": type = Type.SHORT; break;
      case "esriFieldTypeDouble": type = Type.DOUBLE; break;
      case "esriFieldTypeSingle": type = Type.FLOAT; break;
      case "esriFieldTypeDate": type = Type.DATE; break;
      case "esriFieldTypeGeometry": type = Type.GEOMETRY; break;
      case "esriFieldTypeBlob": type = Type.BLOB; break;
      case "esriFieldTypeGlobalID": type = Type.GLOBALID; break;
      case "esriFieldTypeGUID": type = Type.GUID; break;
      case "esriFieldTypeRaster": type = Type.RASTER; break;
      case "esriFieldTypeXML": type = Type.XML; break;
      default: type = Type.UNKNOWN;
    }
    Domain domain = json.has("domain") && json.get("domain").isJsonObject()
        ? Domain.fromJson(json.getAsJsonObject("domain")) : null;
    return new Field(name, alias, type, domain);
  }

  public String getName() {
    return mName;
  }

  public String getAlias() {
    return mAlias;
  }

  public Type getFieldType() {
    return mFieldType;
  }

  public Domain getDomain() {
    return mDomain;
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static Field createFromInternal(CoreField coreField) {
    return null;
  }

  public CoreField getInternal() {
    return null;
  }
}
