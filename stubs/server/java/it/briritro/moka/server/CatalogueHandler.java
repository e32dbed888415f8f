/*
 * Stand-in for the catalogue server the app starts from (its REST for installations and map
 * applications), answering from data/catalogue: installations.json lists the installations
 * (id, nome, versione, argomenti); the folder of each installation holds one <codice>.json per
 * application (its configuration, plus the topic "argomento" that the list carries), <codice>.png
 * its thumbnail and files/ the images and pages its configurations name. Strings in the data that
 * start with "/" are paths on this server and are answered as its URLs.
 */
package it.briritro.moka.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class CatalogueHandler implements HttpHandler {

  private static final Pattern APPLICATIONS =
      Pattern.compile("/moka/([^/]+)/mokaServer/rest/mobile/applications(?:/([^/]+))?/?");
  private static final Pattern THUMBNAIL = Pattern.compile("/moka/([^/]+)/mokaWeb92/applicazioni/([^/]+)/thumbnail");
  private static final Pattern FILE = Pattern.compile("/moka/([^/]+)/files/([^/]+)");

  private final StubServer mServer;
  private final File mDir;

  CatalogueHandler(StubServer server) {
    mServer = server;
    mDir = new File(server.getDataDir(), "catalogue");
  }

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    try {
      String path = exchange.getRequestURI().getPath();
      Matcher applications = APPLICATIONS.matcher(path);
      Matcher thumbnail = THUMBNAIL.matcher(path);
      Matcher file = FILE.matcher(path);
      if (path.equals("/moka/installations")) {
        MapServiceHandler.sendJson(exchange, installations());
      } else if (applications.matches() && applications.group(2) == null) {
        sendJsonOrMissing(exchange, applications(applications.group(1)));
      } else if (applications.matches()) {
        sendJsonOrMissing(exchange, configuration(applications.group(1), applications.group(2)));
      } else if (thumbnail.matches()) {
        sendFile(exchange, new File(mDir, thumbnail.group(1) + "/" + thumbnail.group(2) + ".png"));
      } else if (file.matches()) {
        sendFile(exchange, new File(mDir, file.group(1) + "/files/" + file.group(2)));
      } else {
        MapServiceHandler.send(exchange, 404, "text/html", "<html><body>404 - Not Found</body></html>");
      }
    } finally {
      exchange.close();
    }
  }

  /** Every installation with its URL on this server and its topics. */
  private JsonObject installations() throws IOException {
    JsonArray instances = new JsonArray();
    for (JsonElement element : read(new File(mDir, "installations.json")).getAsJsonArray()) {
      JsonObject installation = element.getAsJsonObject().deepCopy();
      installation.addProperty("url", mServer.getBaseUrl() + "/moka/" + installation.remove("id").getAsString());
      instances.add(installation);
    }
    JsonObject answer = new JsonObject();
    answer.add("instance", instances);
    return answer;
  }

  /** The installation's applications, each with its title as "nome", or null for an unknown one. */
  private JsonObject applications(String installation) throws IOException {
    File[] files = new File(mDir, installation).listFiles((dir, name) -> name.endsWith(".json"));
    if (files == null) {
      return null;
    }
    Arrays.sort(files);
    JsonArray list = new JsonArray();
    for (File file : files) {
      JsonObject configuration = read(file).getAsJsonObject();
      JsonObject application = new JsonObject();
      application.add("nome", configuration.get("titolo"));
      for (String key : new String[] {"descrizione", "codice", "argomento", "offline"}) {
        application.add(key, configuration.get(key));
      }
      list.add(application);
    }
    JsonObject answer = new JsonObject();
    answer.add("application", list);
    return answer;
  }

  /** One application's configuration, or null for an unknown one. */
  private JsonObject configuration(String installation, String codice) throws IOException {
    File file = new File(mDir, installation + "/" + codice + ".json");
    if (!file.isFile()) {
      return null;
    }
    JsonObject answer = new JsonObject();
    answer.add("applicazioneWeb", withUrls(read(file)));
    return answer;
  }

  /** A copy of the data in which every string that is a path on this server has become its URL. */
  private JsonElement withUrls(JsonElement element) {
    if (element.isJsonObject()) {
      JsonObject copy = new JsonObject();
      for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
        copy.add(entry.getKey(), withUrls(entry.getValue()));
      }
      return copy;
    } else if (element.isJsonArray()) {
      JsonArray copy = new JsonArray();
      for (JsonElement item : element.getAsJsonArray()) {
        copy.add(withUrls(item));
      }
      return copy;
    } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()
        && element.getAsString().startsWith("/")) {
      return new JsonPrimitive(mServer.getBaseUrl() + element.getAsString());
    }
    return element;
  }

  private static JsonElement read(File file) throws IOException {
    try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
      return JsonParser.parseReader(reader);
    }
  }

  private static void sendJsonOrMissing(HttpExchange exchange, JsonObject answer) throws IOException {
    if (answer == null) {
      MapServiceHandler.send(exchange, 404, "text/html", "<html><body>404 - Not Found</body></html>");
    } else {
      MapServiceHandler.sendJson(exchange, answer);
    }
  }

  private static void sendFile(HttpExchange exchange, File file) throws IOException {
    if (!file.isFile()) {
      MapServiceHandler.send(exchange, 404, "text/html", "<html><body>404 - Not Found</body></html>");
      return;
    }
    byte[] bytes = Files.readAllBytes(file.toPath());
    String name = file.getName();
    exchange.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png"
        : name.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream");
    exchange.sendResponseHeaders(200, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
