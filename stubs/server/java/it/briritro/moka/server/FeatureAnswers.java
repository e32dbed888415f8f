/*
 * Part of the stand-in map-service server: the identify (.../MapServer/identify) and query
 * (.../MapServer/<id>/query) answers, computed from the features in the service's data file.
 * Where clauses are evaluated by an in-memory H2 database holding the layer's features, geometry
 * tests are done with JTS and spatial references are changed with proj4j.
 */
package it.briritro.moka.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Envelope;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.proj4j.CRSFactory;
import org.locationtech.proj4j.CoordinateTransform;
import org.locationtech.proj4j.CoordinateTransformFactory;
import org.locationtech.proj4j.ProjCoordinate;

/**
 * Answers identify and query requests from the features held in the service JSON, doing less than
 * the ArcGIS REST API: there is no server maximum record count, and parameters not read here, such
 * as orderByFields or returnIdsOnly, are ignored rather than applied.
 */
final class FeatureAnswers {

  private static final GeometryFactory JTS = new GeometryFactory();

  private FeatureAnswers() {
  }

  /**
   * The features of the given layers (layers=all|visible:ids) within the tolerance (in pixels of
   * the image that mapExtent and imageDisplay describe) around the point geometry; geometries in sr.
   */
  static JsonObject identify(JsonObject service, Map<String, String> params) {
    int serviceWkid = wkid(service, 0);
    int sr = params.containsKey("sr") ? latest(Integer.parseInt(params.get("sr"))) : serviceWkid;
    // The geometry is always read as a point from x and y, whereas the ArcGIS identify operation
    // also takes multipoints, polylines, polygons and envelopes, as named by its geometryType
    // parameter, which is not read here.
    JsonObject point = JsonParser.parseString(params.get("geometry")).getAsJsonObject();
    String[] extent = params.get("mapExtent").split(",");
    double unitsPerPixel = (Double.parseDouble(extent[2]) - Double.parseDouble(extent[0]))
        / Double.parseDouble(params.get("imageDisplay").split(",")[0]);
    double tolerance = Double.parseDouble(params.getOrDefault("tolerance", "0")) * unitsPerPixel;
    double x = point.get("x").getAsDouble();
    double y = point.get("y").getAsDouble();
    JsonObject box = envelope(x - tolerance, y - tolerance, x + tolerance, y + tolerance);
    Geometry search = toJts(project(box, sr, serviceWkid));
    String layers = params.getOrDefault("layers", "all");
    // Any layers value without ids, including top or visible, searches every layer that has
    // features; in the ArcGIS REST API top keeps only the topmost layer's results and visible
    // keeps only the visible layers.
    List<String> ids = layers.contains(":") && layers.indexOf(':') < layers.length() - 1
        ? List.of(layers.substring(layers.indexOf(':') + 1).split(",")) : null;
    JsonArray results = new JsonArray();
    for (JsonElement element : service.getAsJsonArray("layers")) {
      JsonObject layer = element.getAsJsonObject();
      if (ids != null && !ids.contains(layer.get("id").getAsString()) || !layer.has("features")) {
        continue; // not asked for, or a group layer, whose features are its children's
      }
      for (JsonElement feature : layer.getAsJsonArray("features")) {
        JsonObject geometry = feature.getAsJsonObject().getAsJsonObject("geometry");
        if (toJts(geometry).intersects(search)) {
          JsonObject attributes = feature.getAsJsonObject().getAsJsonObject("attributes");
          String displayField = layer.get("displayField").getAsString();
          JsonObject result = new JsonObject();
          result.add("layerId", layer.get("id"));
          result.add("layerName", layer.get("name"));
          result.addProperty("displayFieldName", displayField);
          result.addProperty("value", attributes.has(displayField) && !attributes.get(displayField).isJsonNull()
              ? attributes.get(displayField).getAsString() : "");
          result.add("attributes", attributes);
          result.add("geometryType", layer.get("geometryType"));
          if (!"false".equals(params.get("returnGeometry"))) {
            result.add("geometry", withSpatialReference(project(geometry, serviceWkid, sr), sr));
          }
          results.add(result);
        }
      }
    }
    JsonObject answer = new JsonObject();
    answer.add("results", results);
    return answer;
  }

  /**
   * The features of a layer that meet the where clause and intersect the geometry (in inSR or its
   * own spatial reference), or their count: outFields, returnGeometry, outSR and
   * resultRecordCount shape the answer.
   */
  static JsonObject query(JsonObject service, JsonObject layer, Map<String, String> params) {
    int serviceWkid = wkid(service, 0);
    List<Integer> rows;
    try {
      rows = matchingRows(layer, params.getOrDefault("where", ""));
    } catch (SQLException e) {
      return MapServiceHandler.error(400, "Unable to complete operation: invalid where clause. " + e.getMessage());
    }
    Geometry filter = null;
    if (params.containsKey("geometry") && !params.get("geometry").isEmpty()) {
      // Only esriSpatialRelIntersects is served; the ArcGIS REST API also evaluates relations such
      // as esriSpatialRelContains, esriSpatialRelWithin and esriSpatialRelEnvelopeIntersects,
      // which here give a 400 error instead.
      if (!params.getOrDefault("spatialRel", "esriSpatialRelIntersects").equals("esriSpatialRelIntersects")) {
        return MapServiceHandler.error(400, "Unsupported spatial relationship " + params.get("spatialRel"));
      }
      JsonObject geometry = JsonParser.parseString(params.get("geometry")).getAsJsonObject();
      int inSr = params.containsKey("inSR") ? latest(Integer.parseInt(params.get("inSR"))) : wkid(geometry, serviceWkid);
      filter = toJts(project(geometry, inSr, serviceWkid));
    }
    JsonArray features = layer.getAsJsonArray("features");
    List<JsonObject> hits = new ArrayList<>();
    for (int row : rows) {
      JsonObject feature = features.get(row).getAsJsonObject();
      if (filter == null || toJts(feature.getAsJsonObject("geometry")).intersects(filter)) {
        hits.add(feature);
      }
    }
    JsonObject answer = new JsonObject();
    if ("true".equals(params.get("returnCountOnly"))) {
      answer.addProperty("count", hits.size());
      return answer;
    }
    int outSr = params.containsKey("outSR") ? latest(Integer.parseInt(params.get("outSR"))) : serviceWkid;
    int limit = Integer.parseInt(params.getOrDefault("resultRecordCount", "0"));
    String outFields = params.getOrDefault("outFields", "*");
    List<String> names = outFields.equals("*") ? null : List.of(outFields.toUpperCase().split("\\s*,\\s*"));
    JsonArray fields = new JsonArray();
    for (JsonElement field : layer.getAsJsonArray("fields")) {
      if (names == null || names.contains(field.getAsJsonObject().get("name").getAsString().toUpperCase())) {
        fields.add(field);
      }
    }
    JsonArray answerFeatures = new JsonArray();
    // Only resultRecordCount trims the list: resultOffset, which the ArcGIS REST API uses for
    // paging, is not read, so every page starts at the first match.
    for (JsonObject hit : hits.subList(0, limit > 0 ? Math.min(limit, hits.size()) : hits.size())) {
      JsonObject attributes = new JsonObject();
      for (JsonElement field : fields) {
        String name = field.getAsJsonObject().get("name").getAsString();
        if (hit.getAsJsonObject("attributes").has(name)) {
          attributes.add(name, hit.getAsJsonObject("attributes").get(name));
        }
      }
      JsonObject feature = new JsonObject();
      feature.add("attributes", attributes);
      if (!"false".equals(params.get("returnGeometry"))) {
        feature.add("geometry", project(hit.getAsJsonObject("geometry"), serviceWkid, outSr));
      }
      answerFeatures.add(feature);
    }
    answer.add("displayFieldName", layer.get("displayField"));
    answer.add("geometryType", layer.get("geometryType"));
    answer.add("spatialReference", JsonParser.parseString("{\"wkid\":" + outSr + "}"));
    answer.add("fields", fields);
    answer.add("features", answerFeatures);
    answer.addProperty("exceededTransferLimit", limit > 0 && hits.size() > limit);
    return answer;
  }

  /**
   * The indexes of the layer's features that meet the where clause, evaluated over a table of the
   * features' attributes (one column per field, values bound as parameters).
   */
  private static List<Integer> matchingRows(JsonObject layer, String where) throws SQLException {
    JsonArray fields = layer.getAsJsonArray("fields");
    StringBuilder create = new StringBuilder("CREATE TABLE FEATURES(ROW_INDEX INT");
    StringBuilder insert = new StringBuilder("INSERT INTO FEATURES VALUES(?");
    for (JsonElement field : fields) {
      String type = field.getAsJsonObject().get("type").getAsString();
      create.append(", \"").append(field.getAsJsonObject().get("name").getAsString().toUpperCase()).append("\" ")
          .append(type.matches("esriFieldType(OID|Integer|SmallInteger|Date)") ? "BIGINT"
              : type.matches("esriFieldType(Double|Single)") ? "DOUBLE PRECISION" : "VARCHAR");
      insert.append(", ?");
    }
    List<Integer> rows = new ArrayList<>();
    try (Connection db = DriverManager.getConnection("jdbc:h2:mem:")) {
      try (Statement statement = db.createStatement()) {
        statement.execute(create.append(")").toString());
      }
      JsonArray features = layer.getAsJsonArray("features");
      try (PreparedStatement statement = db.prepareStatement(insert.append(")").toString())) {
        for (int row = 0; row < features.size(); row++) {
          JsonObject attributes = features.get(row).getAsJsonObject().getAsJsonObject("attributes");
          statement.setInt(1, row);
          for (int i = 0; i < fields.size(); i++) {
            JsonElement value = attributes.get(fields.get(i).getAsJsonObject().get("name").getAsString());
            statement.setObject(i + 2, value == null || value.isJsonNull() ? null
                : value.getAsJsonPrimitive().isNumber() ? value.getAsBigDecimal() : value.getAsString());
          }
          statement.executeUpdate();
        }
      }
      try (Statement statement = db.createStatement();
          ResultSet result = statement.executeQuery("SELECT ROW_INDEX FROM FEATURES"
              + (where.trim().isEmpty() ? "" : " WHERE " + where) + " ORDER BY ROW_INDEX")) {
        while (result.next()) {
          rows.add(result.getInt(1));
        }
      }
    }
    return rows;
  }

  /** The EPSG code of the spatial reference of a geometry or service, or the given one when it has none. */
  static int wkid(JsonObject json, int otherwise) {
    JsonObject sr = json.getAsJsonObject("spatialReference");
    return sr == null ? otherwise : latest(sr.get(sr.has("latestWkid") ? "latestWkid" : "wkid").getAsInt());
  }

  /** The current EPSG code of a well-known id (the retired web-mercator ids become 3857). */
  private static int latest(int wkid) {
    return wkid == 102100 || wkid == 102113 || wkid == 900913 ? 3857 : wkid;
  }

  private static JsonObject envelope(double xmin, double ymin, double xmax, double ymax) {
    JsonObject envelope = new JsonObject();
    envelope.addProperty("xmin", xmin);
    envelope.addProperty("ymin", ymin);
    envelope.addProperty("xmax", xmax);
    envelope.addProperty("ymax", ymax);
    return envelope;
  }

  private static JsonObject withSpatialReference(JsonObject geometry, int wkid) {
    geometry.add("spatialReference", JsonParser.parseString("{\"wkid\":" + wkid + "}"));
    return geometry;
  }

  /** The geometry (point, envelope, rings or paths) in another spatial reference; a copy. */
  static JsonObject project(JsonObject geometry, int from, int to) {
    JsonObject projected = geometry.deepCopy();
    projected.remove("spatialReference");
    if (from == to) {
      return projected;
    }
    CRSFactory crs = new CRSFactory();
    CoordinateTransform transform = new CoordinateTransformFactory().createTransform(
        crs.createFromName("EPSG:" + from), crs.createFromName("EPSG:" + to));
    if (geometry.has("x")) {
      ProjCoordinate xy = transform.transform(
          new ProjCoordinate(geometry.get("x").getAsDouble(), geometry.get("y").getAsDouble()), new ProjCoordinate());
      projected.addProperty("x", xy.x);
      projected.addProperty("y", xy.y);
    } else if (geometry.has("xmin")) {
      Envelope box = new Envelope();
      for (String x : new String[] {"xmin", "xmax"}) {
        for (String y : new String[] {"ymin", "ymax"}) {
          ProjCoordinate xy = transform.transform(new ProjCoordinate(geometry.get(x).getAsDouble(),
              geometry.get(y).getAsDouble()), new ProjCoordinate());
          box.expandToInclude(xy.x, xy.y);
        }
      }
      return envelope(box.getMinX(), box.getMinY(), box.getMaxX(), box.getMaxY());
    } else {
      String key = geometry.has("rings") ? "rings" : "paths";
      for (JsonElement part : projected.getAsJsonArray(key)) {
        for (JsonElement vertex : part.getAsJsonArray()) {
          JsonArray coordinates = vertex.getAsJsonArray();
          ProjCoordinate xy = transform.transform(new ProjCoordinate(coordinates.get(0).getAsDouble(),
              coordinates.get(1).getAsDouble()), new ProjCoordinate());
          coordinates.set(0, new JsonPrimitive(xy.x));
          coordinates.set(1, new JsonPrimitive(xy.y));
        }
      }
    }
    return projected;
  }

  /** The geometry for JTS: a point, an envelope's rectangle, polygons of the rings or lines of the paths. */
  static Geometry toJts(JsonObject geometry) {
    if (geometry.has("x")) {
      return JTS.createPoint(new Coordinate(geometry.get("x").getAsDouble(), geometry.get("y").getAsDouble()));
    } else if (geometry.has("xmin")) {
      return JTS.toGeometry(new Envelope(geometry.get("xmin").getAsDouble(), geometry.get("xmax").getAsDouble(),
          geometry.get("ymin").getAsDouble(), geometry.get("ymax").getAsDouble()));
    }
    boolean rings = geometry.has("rings");
    List<Geometry> parts = new ArrayList<>();
    for (JsonElement part : geometry.getAsJsonArray(rings ? "rings" : "paths")) {
      List<Coordinate> coordinates = new ArrayList<>();
      for (JsonElement vertex : part.getAsJsonArray()) {
        coordinates.add(new Coordinate(vertex.getAsJsonArray().get(0).getAsDouble(),
            vertex.getAsJsonArray().get(1).getAsDouble()));
      }
      Coordinate[] array = coordinates.toArray(new Coordinate[0]);
      parts.add(rings ? JTS.createPolygon(array) : JTS.createLineString(array));
    }
    return JTS.buildGeometry(parts);
  }
}
