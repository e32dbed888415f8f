/*
 * Part of the stand-in map-service server: the answers about a service's layers (layer info,
 * legend with swatch images drawn from the renderer colours, WMS capabilities), computed from the
 * service's data file (stubs/server/data/services/<Name>.json).
 */
package it.briritro.moka.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import javax.imageio.ImageIO;

final class ServiceLayerAnswers {

  private static final int SWATCH_SIZE = 20;

  private ServiceLayerAnswers() {
  }

  /** One layer as the layer resource describes it: the data file's entry without its features; null if absent. */
  static JsonObject layerInfo(JsonObject service, int id) {
    JsonObject layer = findLayer(service, id);
    if (layer == null) {
      return null;
    }
    JsonObject info = layer.deepCopy();
    info.remove("features");
    return info;
  }

  /** The legend resource: for each layer but groups, one entry per renderer with its swatch as a base64 PNG. */
  static JsonObject legend(JsonObject service) throws IOException {
    JsonArray layers = new JsonArray();
    for (JsonElement element : service.getAsJsonArray("layers")) {
      JsonObject layer = element.getAsJsonObject();
      if (!layer.has("drawingInfo")) {
        continue; // a group layer: its children have the legend rows
      }
      JsonObject renderer = layer.getAsJsonObject("drawingInfo").getAsJsonObject("renderer");
      JsonObject entry = new JsonObject();
      entry.addProperty("label", renderer.get("label").getAsString());
      entry.addProperty("imageData", swatch(layer.get("geometryType").getAsString(),
          renderer.getAsJsonObject("symbol").getAsJsonArray("color")));
      entry.addProperty("contentType", "image/png");
      entry.addProperty("width", SWATCH_SIZE);
      entry.addProperty("height", SWATCH_SIZE);
      JsonArray legend = new JsonArray();
      legend.add(entry);
      JsonObject legendLayer = new JsonObject();
      legendLayer.add("layerId", layer.get("id"));
      legendLayer.add("layerName", layer.get("name"));
      legendLayer.add("minScale", layer.get("minScale"));
      legendLayer.add("maxScale", layer.get("maxScale"));
      legendLayer.add("legend", legend);
      layers.add(legendLayer);
    }
    JsonObject answer = new JsonObject();
    answer.add("layers", layers);
    return answer;
  }

  /** A WMS 1.3.0 capabilities document naming the service's layers in its spatial reference. */
  static String wmsCapabilities(String name, JsonObject service, String url) {
    JsonObject extent = service.getAsJsonObject("fullExtent");
    String crs = "EPSG:" + service.getAsJsonObject("spatialReference").get("latestWkid").getAsInt();
    String box = "<BoundingBox CRS=\"" + crs + "\" minx=\"" + extent.get("xmin") + "\" miny=\"" + extent.get("ymin")
        + "\" maxx=\"" + extent.get("xmax") + "\" maxy=\"" + extent.get("ymax") + "\"/>";
    StringBuilder layers = new StringBuilder();
    for (JsonElement element : service.getAsJsonArray("layers")) {
      String layerName = element.getAsJsonObject().get("name").getAsString();
      layers.append("<Layer queryable=\"1\"><Name>").append(layerName).append("</Name><Title>").append(layerName)
          .append("</Title><CRS>").append(crs).append("</CRS>").append(box).append("</Layer>");
    }
    return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
        + "<WMS_Capabilities version=\"1.3.0\" xmlns=\"http://www.opengis.net/wms\">"
        + "<Service><Name>WMS</Name><Title>" + name + "</Title></Service>"
        + "<Capability><Request><GetMap><Format>image/png</Format><DCPType><HTTP><Get><OnlineResource href=\""
        + url + "\"/></Get></HTTP></DCPType></GetMap></Request>"
        + "<Layer><Title>" + name + "</Title><CRS>" + crs + "</CRS>" + box + layers + "</Layer>"
        + "</Capability></WMS_Capabilities>";
  }

  static JsonObject findLayer(JsonObject service, int id) {
    for (JsonElement element : service.getAsJsonArray("layers")) {
      if (element.getAsJsonObject().get("id").getAsInt() == id) {
        return element.getAsJsonObject();
      }
    }
    return null;
  }

  /** A swatch in the symbol's colour: a dot for points, a line for polylines, a square for polygons. */
  private static String swatch(String geometryType, JsonArray rgba) throws IOException {
    BufferedImage image = new BufferedImage(SWATCH_SIZE, SWATCH_SIZE, BufferedImage.TYPE_INT_ARGB);
    Graphics2D graphics = image.createGraphics();
    graphics.setColor(new Color(rgba.get(0).getAsInt(), rgba.get(1).getAsInt(), rgba.get(2).getAsInt(),
        rgba.get(3).getAsInt()));
    if (geometryType.equals("esriGeometryPoint")) {
      graphics.fillOval(4, 4, SWATCH_SIZE - 8, SWATCH_SIZE - 8);
    } else if (geometryType.equals("esriGeometryPolyline")) {
      graphics.fillRect(2, SWATCH_SIZE / 2 - 1, SWATCH_SIZE - 4, 3);
    } else {
      graphics.fillRect(2, 2, SWATCH_SIZE - 4, SWATCH_SIZE - 4);
    }
    graphics.dispose();
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    ImageIO.write(image, "png", png);
    return Base64.getEncoder().encodeToString(png.toByteArray());
  }
}
