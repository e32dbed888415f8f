/*
 * Stand-in for the map SDK's geometry (the SDK itself can't be had here): plain coordinates with a
 * spatial reference, read from and written to the map services' JSON form.
 */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreGeometry;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;

public abstract class Geometry {

  private final SpatialReference mSpatialReference;

  Geometry(SpatialReference spatialReference) {
    mSpatialReference = spatialReference;
  }

  public SpatialReference getSpatialReference() {
    return mSpatialReference;
  }

  public abstract GeometryType getGeometryType();

  public abstract Envelope getExtent();

  public abstract boolean isEmpty();

  /** This geometry's own JSON members, without the spatial reference. */
  abstract JsonObject toJsonObject();

  public String toJson() {
    JsonObject json = toJsonObject();
    if (mSpatialReference != null) {
      JsonObject sr = new JsonObject();
      if (mSpatialReference.getWkid() != 0) {
        sr.addProperty("wkid", mSpatialReference.getWkid());
      } else {
        sr.addProperty("wkt", mSpatialReference.getWKText());
      }
      json.add("spatialReference", sr);
    }
    return json.toString();
  }

  public static Geometry fromJson(String json) {
    return fromJson(json, null);
  }

  /** Reads a geometry in the map services' JSON form; its own spatial reference wins over the given one. */
  public static Geometry fromJson(String json, SpatialReference spatialReference) {
    JsonObject object = JsonParser.parseString(json).getAsJsonObject();
    SpatialReference sr = spatialReference;
    if (object.has("spatialReference")) {
      JsonObject srJson = object.getAsJsonObject("spatialReference");
      sr = srJson.has("wkid") ? SpatialReference.create(srJson.get("wkid").getAsInt())
          : SpatialReference.create(srJson.get("wkt").getAsString());
    }
    if (object.has("x")) {
      return object.get("x").isJsonNull() ? new Point(Double.NaN, Double.NaN, sr)
          : new Point(object.get("x").getAsDouble(), object.get("y").getAsDouble(), sr);
    } else if (object.has("xmin")) {
      return new Envelope(object.get("xmin").getAsDouble(), object.get("ymin").getAsDouble(),
          object.get("xmax").getAsDouble(), object.get("ymax").getAsDouble(), sr);
    } else if (object.has("rings")) {
      return new Polygon(readParts(object.getAsJsonArray("rings"), sr), sr);
    } else if (object.has("paths")) {
      return new Polyline(readParts(object.getAsJsonArray("paths"), sr), sr);
    }
    throw new IllegalArgumentException("not a geometry: " + json);
  }

  private static List<ImmutablePart> readParts(JsonArray parts, SpatialReference sr) {
    List<ImmutablePart> result = new ArrayList<>();
    for (JsonElement part : parts) {
      List<Point> points = new ArrayList<>();
      for (JsonElement xy : part.getAsJsonArray()) {
        JsonArray coordinates = xy.getAsJsonArray();
        points.add(new Point(coordinates.get(0).getAsDouble(), coordinates.get(1).getAsDouble(), sr));
      }
      result.add(new ImmutablePart(points));
    }
    return result;
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public CoreGeometry getInternal() {
    return null;
  }
}
