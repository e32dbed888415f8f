/*
 * The stand-in server's map-service REST: /arcgis/rest/services/<Name>/MapServer?f=json answers the
 * service info computed from data/services/<Name>.json (its MapServer keys and a summary of each
 * layer); .../MapServer/<id> and .../MapServer/legend the layer info and legend, .../MapServer/identify and
 * .../MapServer/<id>/query the identify and query answers (FeatureAnswers), and
 * /arcgis/services/<Name>/MapServer/WMSServer the WMS capabilities (ServiceLayerAnswers). Parameters come from the query or from a form body. A name without a data file gets the
 * services' embedded JSON error; any other path gets an HTTP 404 page.
 */
package it.briritro.moka.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class MapServiceHandler implements HttpHandler {

  private static final Pattern PATH = Pattern.compile("/arcgis/rest/services/([^/]+)/MapServer(?:/(legend|identify)|/(\\d+)(/query)?)?/?");
  private static final Pattern WMS_PATH = Pattern.compile("/arcgis/services/([^/]+)/MapServer/WMSServer");
  private static final String[] LAYER_SUMMARY = {"id", "name", "type", "geometryType", "parentLayerId",
      "subLayerIds", "minScale", "maxScale", "defaultVisibility"};

  private final StubServer mServer;

  MapServiceHandler(StubServer server) {
    mServer = server;
  }

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    try {
      Matcher path = PATH.matcher(exchange.getRequestURI().getPath());
      Matcher wms = WMS_PATH.matcher(exchange.getRequestURI().getPath());
      Map<String, String> params = params(exchange);
      if (wms.matches() && readService(wms.group(1)) != null
          && "GetCapabilities".equalsIgnoreCase(params.get("request"))) {
        send(exchange, 200, "text/xml; charset=utf-8", ServiceLayerAnswers.wmsCapabilities(wms.group(1),
            readService(wms.group(1)), mServer.getBaseUrl() + exchange.getRequestURI().getPath()));
      } else if (!path.matches()) {
        send(exchange, 404, "text/html", "<html><body>404 - Not Found</body></html>");
      } else if (!"json".equals(params.get("f")) && !"pjson".equals(params.get("f"))) {
        send(exchange, 400, "text/html", "<html><body>400 - Invalid format</body></html>");
      } else {
        JsonObject service = readService(path.group(1));
        JsonObject layer = service == null || path.group(3) == null ? null
            : ServiceLayerAnswers.layerInfo(service, Integer.parseInt(path.group(3)));
        if (service == null) {
          sendJson(exchange, error(500, "Service " + path.group(1) + "/MapServer not found"));
        } else if (path.group(2) == null && path.group(3) == null) {
          sendJson(exchange, serviceInfo(service));
        } else if ("legend".equals(path.group(2))) {
          sendJson(exchange, ServiceLayerAnswers.legend(service));
        } else if ("identify".equals(path.group(2))) {
          sendJson(exchange, FeatureAnswers.identify(service, params));
        } else if (layer != null && path.group(4) != null) {
          sendJson(exchange, FeatureAnswers.query(service,
              ServiceLayerAnswers.findLayer(service, Integer.parseInt(path.group(3))), params));
        } else {
          sendJson(exchange, layer == null ? error(400, "Invalid or missing input parameters.") : layer);
        }
      }
    } finally {
      exchange.close();
    }
  }

  /** The service's own keys, with each layer cut down to what the service info lists. */
  private static JsonObject serviceInfo(JsonObject service) {
    JsonObject info = service.deepCopy();
    JsonArray layers = new JsonArray();
    for (JsonElement layer : service.getAsJsonArray("layers")) {
      JsonObject summary = new JsonObject();
      for (String key : LAYER_SUMMARY) {
        if (layer.getAsJsonObject().has(key)) {
          summary.add(key, layer.getAsJsonObject().get(key));
        }
      }
      layers.add(summary);
    }
    info.add("layers", layers);
    return info;
  }

  /** The data of a service, or null when there is none. */
  JsonObject readService(String name) throws IOException {
    File file = new File(mServer.getDataDir(), "services/" + name + ".json");
    if (!file.isFile()) {
      return null;
    }
    try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
      return JsonParser.parseReader(reader).getAsJsonObject();
    }
  }

  /** The request's parameters, from the query and from a url-encoded form body. */
  static Map<String, String> params(HttpExchange exchange) throws IOException {
    Map<String, String> params = new HashMap<>();
    String query = exchange.getRequestURI().getRawQuery();
    String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    for (String text : new String[] {query, body}) {
      if (text != null && !text.isEmpty()) {
        for (String pair : text.split("&")) {
          String[] nameAndValue = pair.split("=", 2);
          params.put(URLDecoder.decode(nameAndValue[0], StandardCharsets.UTF_8),
              nameAndValue.length > 1 ? URLDecoder.decode(nameAndValue[1], StandardCharsets.UTF_8) : "");
        }
      }
    }
    return params;
  }

  /** The map services' error answer, sent with HTTP 200 as the services do. */
  static JsonObject error(int code, String message) {
    JsonObject error = new JsonObject();
    error.addProperty("code", code);
    error.addProperty("message", message);
    error.add("details", new JsonArray());
    JsonObject answer = new JsonObject();
    answer.add("error", error);
    return answer;
  }

  static void sendJson(HttpExchange exchange, JsonObject answer) throws IOException {
    send(exchange, 200, "application/json; charset=utf-8", answer.toString());
  }

  static void send(HttpExchange exchange, int status, String contentType, String text) throws IOException {
    byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", contentType);
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
