/*
 * Part of the stand-in map-service server: the jobs that take a service offline, computed from the
 * service's data file. .../MapServer/estimateExportTileCacheSize counts the tiles of the requested
 * levels of the tiling scheme that cover the export extent, times the size of one tile;
 * .../MapServer/exportTiles writes the tile package, a zip of conf.json (the service info of the
 * exported part) and tiles/<level>/<row>/<col>.<format>, each filled with the first layer's renderer
 * colour. .../FeatureServer answers the service info and .../FeatureServer/createReplica writes the
 * geodatabase, a SQLite file: the table "layers" (id, name, table_name, display_field,
 * geometry_type, wkid, fields as the service's field JSON) and one table per layer with a column
 * per field, the geometry's JSON in SHAPE and its extent in SHAPE_XMIN, SHAPE_YMIN, SHAPE_XMAX,
 * SHAPE_YMAX. A job is done when it is submitted: .../jobs/<id> answers its status and
 * .../jobs/<id>/result sends its file.
 */
package it.briritro.moka.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;
import org.locationtech.jts.geom.Envelope;

final class OfflineAnswers {

  static final Pattern PATH = Pattern.compile("/arcgis/rest/services/([^/]+)/(?:FeatureServer|(?:MapServer|FeatureServer)"
      + "/(estimateExportTileCacheSize|exportTiles|createReplica|jobs/(\\w+)(/result)?))/?");

  private static final Map<String, JsonObject> JOBS = new ConcurrentHashMap<>();
  private static final Map<String, File> RESULTS = new ConcurrentHashMap<>();

  private OfflineAnswers() {
  }

  /** Answers a request whose path matched {@link #PATH}; serviceUrl is the MapServer or FeatureServer URL. */
  static void answer(HttpExchange exchange, Matcher path, JsonObject service, Map<String, String> params,
      String serviceUrl) throws IOException {
    String operation = path.group(2) == null ? "" : path.group(2);
    if (path.group(4) != null) {
      File result = RESULTS.get(path.group(3));
      if (result == null) {
        MapServiceHandler.send(exchange, 404, "text/html", "<html><body>404 - Not Found</body></html>");
        return;
      }
      exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
      exchange.sendResponseHeaders(200, result.length());
      try (OutputStream out = exchange.getResponseBody()) {
        Files.copy(result.toPath(), out);
      }
    } else if (service == null) {
      MapServiceHandler.sendJson(exchange, MapServiceHandler.error(500, "Service " + path.group(1) + " not found"));
    } else if (operation.startsWith("jobs/")) {
      JsonObject status = JOBS.get(path.group(3));
      MapServiceHandler.sendJson(exchange, status == null ? MapServiceHandler.error(400, "Job not found") : status);
    } else if (operation.isEmpty()) {
      MapServiceHandler.sendJson(exchange, MapServiceHandler.serviceInfo(service));
    } else {
      MapServiceHandler.sendJson(exchange, submit(operation, service, params, serviceUrl));
    }
  }

  /** Does the job and keeps its status (and its file); the answer gives the job's id. */
  private static JsonObject submit(String operation, JsonObject service, Map<String, String> params,
      String serviceUrl) {
    String id = UUID.randomUUID().toString().replace("-", "");
    JsonObject status = new JsonObject();
    status.addProperty("jobId", id);
    try {
      File result = null;
      if (operation.equals("createReplica")) {
        result = replica(service, params);
      } else {
        List<int[]> tiles = tiles(service, params);
        byte[] tile = tile(service);
        if (operation.equals("exportTiles")) {
          result = tilePackage(service, params, tiles, tile);
        }
        status.addProperty("totalTilesToExport", tiles.size());
        status.addProperty("totalSize", (long) tiles.size() * tile.length);
      }
      if (result != null) {
        RESULTS.put(id, result);
        status.addProperty("resultUrl", serviceUrl + "/jobs/" + id + "/result");
      }
      status.addProperty("jobStatus", "esriJobSucceeded");
    } catch (Exception e) {
      JsonObject message = new JsonObject();
      message.addProperty("type", "esriJobMessageTypeError");
      message.addProperty("description", String.valueOf(e.getMessage()));
      JsonArray messages = new JsonArray();
      messages.add(message);
      status.add("messages", messages);
      status.addProperty("jobStatus", "esriJobFailed");
    }
    // The status kept for polling is already final, esriJobSucceeded or esriJobFailed, so
    // jobs/<id> never reports esriJobExecuting, unlike ArcGIS Server, which runs such jobs in the
    // background and reports them as executing until they finish.
    JOBS.put(id, status);
    JsonObject answer = new JsonObject();
    answer.addProperty("jobId", id);
    answer.addProperty("jobStatus", "esriJobSubmitted");
    return answer;
  }

  /** The tiles {level, row, col} of the requested levels (levels=10,11,...) that cover exportExtent. */
  private static List<int[]> tiles(JsonObject service, Map<String, String> params) {
    JsonObject tileInfo = service.getAsJsonObject("tileInfo");
    if (tileInfo == null) {
      throw new IllegalArgumentException("The service has no tile cache");
    }
    Envelope extent = exportExtent(service, params);
    double originX = tileInfo.getAsJsonObject("origin").get("x").getAsDouble();
    double originY = tileInfo.getAsJsonObject("origin").get("y").getAsDouble();
    List<String> levels = List.of(params.get("levels").split(","));
    List<int[]> tiles = new ArrayList<>();
    for (JsonElement element : tileInfo.getAsJsonArray("lods")) {
      JsonObject lod = element.getAsJsonObject();
      if (levels.contains(lod.get("level").getAsString())) {
        double width = tileInfo.get("cols").getAsInt() * lod.get("resolution").getAsDouble();
        double height = tileInfo.get("rows").getAsInt() * lod.get("resolution").getAsDouble();
        for (int row = (int) Math.floor((originY - extent.getMaxY()) / height);
            row <= (int) Math.floor((originY - extent.getMinY()) / height); row++) {
          for (int col = (int) Math.floor((extent.getMinX() - originX) / width);
              col <= (int) Math.floor((extent.getMaxX() - originX) / width); col++) {
            tiles.add(new int[] {lod.get("level").getAsInt(), row, col});
          }
        }
      }
    }
    return tiles;
  }

  /** The export extent (exportExtent, an envelope in its own or the service's spatial reference) in the service's. */
  private static Envelope exportExtent(JsonObject service, Map<String, String> params) {
    JsonObject extent = JsonParser.parseString(params.get("exportExtent")).getAsJsonObject();
    int serviceWkid = FeatureAnswers.wkid(service, 0);
    return FeatureAnswers.toJts(FeatureAnswers.project(extent, FeatureAnswers.wkid(extent, serviceWkid), serviceWkid))
        .getEnvelopeInternal();
  }

  /** One tile image in the tiling scheme's size and format, filled with the first layer's renderer colour. */
  private static byte[] tile(JsonObject service) throws IOException {
    JsonObject tileInfo = service.getAsJsonObject("tileInfo");
    JsonArray color = service.getAsJsonArray("layers").get(0).getAsJsonObject().getAsJsonObject("drawingInfo")
        .getAsJsonObject("renderer").getAsJsonObject("symbol").getAsJsonArray("color");
    BufferedImage image = new BufferedImage(tileInfo.get("cols").getAsInt(), tileInfo.get("rows").getAsInt(),
        BufferedImage.TYPE_INT_RGB);
    Graphics2D graphics = image.createGraphics();
    graphics.setColor(new Color(color.get(0).getAsInt(), color.get(1).getAsInt(), color.get(2).getAsInt()));
    graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
    graphics.dispose();
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ImageIO.write(image, tileFormat(tileInfo), bytes);
    return bytes.toByteArray();
  }

  private static String tileFormat(JsonObject tileInfo) {
    return tileInfo.get("format").getAsString().startsWith("JPG") ? "jpg" : "png";
  }

  /** The tile package: conf.json (the service info with the exported levels and extent) and the tiles. */
  private static File tilePackage(JsonObject service, Map<String, String> params, List<int[]> tiles, byte[] tile)
      throws IOException {
    JsonObject conf = MapServiceHandler.serviceInfo(service);
    JsonObject tileInfo = conf.getAsJsonObject("tileInfo");
    JsonArray lods = new JsonArray();
    for (JsonElement lod : tileInfo.getAsJsonArray("lods")) {
      if (List.of(params.get("levels").split(",")).contains(lod.getAsJsonObject().get("level").getAsString())) {
        lods.add(lod);
      }
    }
    tileInfo.add("lods", lods);
    Envelope extent = exportExtent(service, params);
    JsonObject fullExtent = new JsonObject();
    fullExtent.addProperty("xmin", extent.getMinX());
    fullExtent.addProperty("ymin", extent.getMinY());
    fullExtent.addProperty("xmax", extent.getMaxX());
    fullExtent.addProperty("ymax", extent.getMaxY());
    fullExtent.add("spatialReference", service.get("spatialReference"));
    conf.add("fullExtent", fullExtent);
    conf.add("initialExtent", fullExtent);
    File file = File.createTempFile("tiles", ".tpk");
    file.deleteOnExit();
    try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
      zip.putNextEntry(new ZipEntry("conf.json"));
      zip.write(conf.toString().getBytes(StandardCharsets.UTF_8));
      for (int[] t : tiles) {
        // Each tile is stored as its own image file at tiles/<level>/<row>/<col>, unlike an ArcGIS
        // Server tile package, which keeps its tiles in compact cache bundles next to a conf.xml.
        zip.putNextEntry(new ZipEntry("tiles/" + t[0] + "/" + t[1] + "/" + t[2] + "." + tileFormat(tileInfo)));
        zip.write(tile);
      }
    }
    return file;
  }

  /** The geodatabase of the given layers (layers=0,1) with their features that intersect the geometry. */
  private static File replica(JsonObject service, Map<String, String> params) throws Exception {
    if (!service.has("syncEnabled") || !service.get("syncEnabled").getAsBoolean()) {
      throw new IllegalArgumentException("Sync is not enabled on the service");
    }
    List<String> ids = List.of(params.get("layers").split(","));
    File file = File.createTempFile("replica", ".geodatabase");
    file.deleteOnExit();
    // The SQLite file has a plain layers table and stores shapes as JSON text, unlike an ArcGIS
    // mobile geodatabase, which describes its layers in GDB_ system tables and stores shapes as
    // binary.
    try (Connection db = DriverManager.getConnection("jdbc:sqlite:" + file.getPath())) {
      try (Statement statement = db.createStatement()) {
        statement.execute("CREATE TABLE layers (id INTEGER, name TEXT, table_name TEXT, display_field TEXT,"
            + " geometry_type TEXT, wkid INTEGER, fields TEXT)");
      }
      for (JsonElement element : service.getAsJsonArray("layers")) {
        JsonObject layer = element.getAsJsonObject();
        if (ids.contains(layer.get("id").getAsString()) && layer.has("features")) { // groups have no table
          writeLayer(db, service, layer, params.get("geometry"));
        }
      }
    }
    return file;
  }

  /** Describes the layer in "layers" and writes its table with the features that intersect the geometry. */
  private static void writeLayer(Connection db, JsonObject service, JsonObject layer, String geometry)
      throws Exception {
    String name = layer.get("name").getAsString();
    try (PreparedStatement statement = db.prepareStatement("INSERT INTO layers VALUES (?, ?, ?, ?, ?, ?, ?)")) {
      statement.setInt(1, layer.get("id").getAsInt());
      statement.setString(2, name);
      statement.setString(3, name);
      statement.setString(4, layer.get("displayField").getAsString());
      statement.setString(5, layer.get("geometryType").getAsString());
      statement.setInt(6, service.getAsJsonObject("spatialReference").get("wkid").getAsInt());
      statement.setString(7, layer.getAsJsonArray("fields").toString());
      statement.executeUpdate();
    }
    List<String> names = new ArrayList<>();
    List<String> types = new ArrayList<>();
    StringBuilder create = new StringBuilder("CREATE TABLE ").append(quote(name)).append(" (");
    StringBuilder insert = new StringBuilder("INSERT INTO ").append(quote(name)).append(" VALUES (");
    for (JsonElement field : layer.getAsJsonArray("fields")) {
      String type = field.getAsJsonObject().get("type").getAsString();
      names.add(field.getAsJsonObject().get("name").getAsString());
      types.add(type.matches("esriFieldType(OID|Integer|SmallInteger|Date)") ? "INTEGER"
          : type.matches("esriFieldType(Double|Single)") ? "REAL" : "TEXT");
      create.append(quote(names.get(names.size() - 1))).append(' ').append(types.get(types.size() - 1)).append(", ");
      insert.append("?, ");
    }
    try (Statement statement = db.createStatement()) {
      statement.execute(create.append("SHAPE TEXT, SHAPE_XMIN REAL, SHAPE_YMIN REAL, SHAPE_XMAX REAL, SHAPE_YMAX REAL)")
          .toString());
    }
    JsonObject features = FeatureAnswers.query(service, layer, Map.of("geometry", geometry));
    try (PreparedStatement statement = db.prepareStatement(insert.append("?, ?, ?, ?, ?)").toString())) {
      for (JsonElement element : features.getAsJsonArray("features")) {
        JsonObject attributes = element.getAsJsonObject().getAsJsonObject("attributes");
        for (int i = 0; i < names.size(); i++) {
          JsonElement value = attributes.get(names.get(i));
          statement.setObject(i + 1, value == null || value.isJsonNull() ? null
              : types.get(i).equals("INTEGER") ? (Object) value.getAsLong()
              : types.get(i).equals("REAL") ? (Object) value.getAsDouble() : value.getAsString());
        }
        JsonObject shape = element.getAsJsonObject().getAsJsonObject("geometry");
        Envelope extent = FeatureAnswers.toJts(shape).getEnvelopeInternal();
        statement.setString(names.size() + 1, shape.toString());
        statement.setDouble(names.size() + 2, extent.getMinX());
        statement.setDouble(names.size() + 3, extent.getMinY());
        statement.setDouble(names.size() + 4, extent.getMaxX());
        statement.setDouble(names.size() + 5, extent.getMaxY());
        statement.executeUpdate();
      }
    }
  }

  private static String quote(String identifier) {
    return '"' + identifier.replace("\"", "\"\"") + '"';
  }
}
