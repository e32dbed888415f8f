/*
 * Stand-in for the map SDK's feature table of a map or feature service layer (the SDK itself can't
 * be had here): its load reads the layer's fields, its queries ask the layer's query resource
 * through the SDK's BytesRequest, and it turns the services' feature JSON into features.
 */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.arcgisservices.ServiceResource;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.internal.jni.CoreServiceFeatureTable;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceFeatureTable extends FeatureTable {

  private final ServiceResource mLayer;

  public ServiceFeatureTable(String uri) {
    mLayer = new ServiceResource(uri);
  }

  public String getUri() {
    return mLayer.getUri();
  }

  @Override
  public ListenableFuture<FeatureQueryResult> queryFeaturesAsync(QueryParameters parameters) {
    return submit(() -> {
      JsonObject answer = query(parameters, false);
      SpatialReference spatialReference = answer.has("spatialReference")
          ? SpatialReference.create(answer.getAsJsonObject("spatialReference").get("wkid").getAsInt()) : null;
      List<Feature> features = new ArrayList<>();
      for (JsonElement feature : answer.getAsJsonArray("features")) {
        features.add(createFeature(feature.getAsJsonObject(), spatialReference));
      }
      return new FeatureQueryResult(getFields(), features);
    });
  }

  @Override
  public ListenableFuture<Long> queryFeatureCountAsync(QueryParameters parameters) {
    return submit(() -> query(parameters, true).get("count").getAsLong());
  }

  /**
   * The feature that a service's feature JSON describes ({"attributes":..,"geometry":..}), its values
   * typed by the table's fields (dates as calendars); the geometry's own spatial reference wins over
   * the given one. The table must have loaded.
   */
  public Feature createFeature(JsonObject json, SpatialReference spatialReference) {
    Map<String, Object> attributes = new HashMap<>();
    for (Map.Entry<String, JsonElement> attribute : json.getAsJsonObject("attributes").entrySet()) {
      Field field = getField(attribute.getKey());
      attributes.put(attribute.getKey(), attribute.getValue().isJsonNull() ? null
          : toValue(field == null ? Field.Type.TEXT : field.getFieldType(), attribute.getValue()));
    }
    Geometry geometry = json.has("geometry") && json.get("geometry").isJsonObject()
        ? Geometry.fromJson(json.get("geometry").toString(), spatialReference) : null;
    return new Feature(this, attributes, geometry);
  }

  /** Asks the layer's query resource for the features (or their count) that the parameters select. */
  private JsonObject query(QueryParameters parameters, boolean countOnly) throws Exception {
    if (loadAndWait() != LoadStatus.LOADED) {
      throw getLoadError();
    }
    Map<String, String> params = new HashMap<>();
    params.put("where", parameters.getWhereClause().isEmpty() ? "1=1" : parameters.getWhereClause());
    if (parameters.getGeometry() != null) {
      params.put("geometry", parameters.getGeometry().toJson());
      params.put("geometryType", "esriGeometry" + camelCase(parameters.getGeometry().getGeometryType().name()));
      params.put("spatialRel", "esriSpatialRel" + camelCase(parameters.getSpatialRelationship().name()));
    }
    if (parameters.getOutSpatialReference() != null) {
      params.put("outSR", String.valueOf(parameters.getOutSpatialReference().getWkid()));
    }
    params.put("returnGeometry", String.valueOf(parameters.isReturnGeometry()));
    params.put("outFields", "*");
    if (parameters.getMaxFeatures() > 0) {
      params.put("resultRecordCount", String.valueOf(parameters.getMaxFeatures()));
    }
    params.put("returnCountOnly", String.valueOf(countOnly));
    return mLayer.fetchJson("/query", params);
  }

  @Override
  protected void onLoad() throws Exception {
    List<Field> fields = new ArrayList<>();
    for (JsonElement field : mLayer.fetchJson("", Collections.emptyMap()).getAsJsonArray("fields")) {
      fields.add(Field.fromJson(field.getAsJsonObject()));
    }
    setFields(fields);
  }

  /** ENVELOPE_INTERSECTS becomes EnvelopeIntersects, as the services name their enumerations. */
  private static String camelCase(String name) {
    StringBuilder camel = new StringBuilder();
    for (String word : name.split("_")) {
      camel.append(word.charAt(0)).append(word.substring(1).toLowerCase());
    }
    return camel.toString();
  }

  /** An attribute value as the field's type keeps it: dates (milliseconds in the JSON) as calendars. */
  private static Object toValue(Field.Type type, JsonElement value) {
    switch (type) {
      case OID:
        return value.getAsLong();
      case INTEGER:
        return value.getAsInt();
      case SHORT:
        return value.getAsShort();
      case DOUBLE:
        return value.getAsDouble();
      case FLOAT:
        return value.getAsFloat();
      case DATE:
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(value.getAsLong());
        return calendar;
      default:
        return value.getAsString();
    }
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static FeatureTable createFromInternal(CoreServiceFeatureTable coreServiceFeatureTable) {
    return null;
  }

  public enum FeatureRequestMode {
    UNDEFINED, MANUAL_CACHE, ON_INTERACTION_CACHE, ON_INTERACTION_NO_CACHE
  }

  public enum QueryFeatureFields {
    IDS_ONLY, MINIMUM, LOAD_ALL
  }
}
