/*
 * The stand-in server's locator: /arcgis/rest/services/Locator/GeocodeServer/findAddressCandidates
 * finds the addresses of data/geocode/addresses.json (WGS84 points with their attributes) that match
 * a single-line text. A candidate must match a word of its street or place name; its score is the
 * share of the text's words found in its address, less a penalty for each word of its street or
 * place that the text leaves out. Candidates outside the search extent, of another country or
 * below the minimum score are left out; the rest come best first (then nearest to the given
 * location), in the output spatial reference, with the requested attributes. Street, place and
 * locality matches carry an extent; a house number is a point.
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
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.locationtech.proj4j.CRSFactory;
import org.locationtech.proj4j.CoordinateTransform;
import org.locationtech.proj4j.CoordinateTransformFactory;
import org.locationtech.proj4j.ProjCoordinate;

final class GeocodeHandler implements HttpHandler {

  private static final String FIND = "/arcgis/rest/services/Locator/GeocodeServer/findAddressCandidates";
  private static final int WGS84 = 4326;
  private static final double MIN_SCORE = 50;
  private static final double UNMATCHED_NAME_WORD_PENALTY = 5;
  /** Half the side of a candidate's extent in degrees, by match type. */
  private static final Map<String, Double> EXTENT_HALF_SIDES = Map.of("StreetName", 0.005, "POI", 0.002,
      "Locality", 0.03);

  private final StubServer mServer;

  GeocodeHandler(StubServer server) {
    mServer = server;
  }

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    try {
      Map<String, String> params = MapServiceHandler.params(exchange);
      if (!exchange.getRequestURI().getPath().replaceAll("/$", "").equals(FIND)) {
        MapServiceHandler.send(exchange, 404, "text/html", "<html><body>404 - Not Found</body></html>");
      } else if (!"json".equals(params.get("f")) && !"pjson".equals(params.get("f"))) {
        MapServiceHandler.send(exchange, 400, "text/html", "<html><body>400 - Invalid format</body></html>");
      } else {
        MapServiceHandler.sendJson(exchange, findAddressCandidates(params));
      }
    } finally {
      exchange.close();
    }
  }

  /** A matching address with its label, score and distance from the preferred location. */
  private static final class Candidate {
    final JsonObject mAddress;
    final String mLabel;
    final double mScore;
    final double mDistance;

    Candidate(JsonObject address, String label, double score, double distance) {
      mAddress = address;
      mLabel = label;
      mScore = score;
      mDistance = distance;
    }
  }

  private JsonObject findAddressCandidates(Map<String, String> params) throws IOException {
    List<String> words = words(params.getOrDefault("SingleLine", ""));
    String country = params.getOrDefault("countryCode", "");
    int outWkid = params.containsKey("outSR") ? wkid(JsonParser.parseString(params.get("outSR"))) : WGS84;
    double[] area = null;
    if (params.containsKey("searchExtent")) {
      JsonObject extent = JsonParser.parseString(params.get("searchExtent")).getAsJsonObject();
      int wkid = wkid(extent.get("spatialReference"));
      double[] min = project(extent.get("xmin").getAsDouble(), extent.get("ymin").getAsDouble(), wkid, WGS84);
      double[] max = project(extent.get("xmax").getAsDouble(), extent.get("ymax").getAsDouble(), wkid, WGS84);
      area = new double[] {min[0], min[1], max[0], max[1]};
    }
    double[] location = null;
    if (params.containsKey("location")) {
      JsonObject point = JsonParser.parseString(params.get("location")).getAsJsonObject();
      location = project(point.get("x").getAsDouble(), point.get("y").getAsDouble(),
          wkid(point.get("spatialReference")), WGS84);
    }

    List<Candidate> candidates = new ArrayList<>();
    for (JsonElement element : readAddresses()) {
      JsonObject address = element.getAsJsonObject();
      double x = address.get("x").getAsDouble();
      double y = address.get("y").getAsDouble();
      String label = label(address);
      double score = score(words, address, label);
      if (score >= MIN_SCORE && (country.isEmpty() || country.equalsIgnoreCase(text(address, "Country")))
          && (area == null || (x >= area[0] && x <= area[2] && y >= area[1] && y <= area[3]))) {
        candidates.add(new Candidate(address, label, score,
            location == null ? 0 : Math.hypot(x - location[0], y - location[1])));
      }
    }
    candidates.sort(Comparator.comparingDouble((Candidate candidate) -> -candidate.mScore)
        .thenComparingDouble(candidate -> candidate.mDistance));
    int maxLocations = params.containsKey("maxLocations") ? Integer.parseInt(params.get("maxLocations"))
        : candidates.size();

    List<String> outFields = Arrays.asList(params.getOrDefault("outFields", "").split(","));
    JsonArray answers = new JsonArray();
    for (Candidate candidate : candidates.subList(0, Math.min(maxLocations, candidates.size()))) {
      answers.add(answer(candidate, outFields, outWkid));
    }
    JsonObject spatialReference = new JsonObject();
    spatialReference.addProperty("wkid", outWkid);
    spatialReference.addProperty("latestWkid", latestWkid(outWkid));
    JsonObject answer = new JsonObject();
    answer.add("spatialReference", spatialReference);
    answer.add("candidates", answers);
    return answer;
  }

  /** A candidate in the REST form: address, location, score, the requested attributes and, for areas, an extent. */
  private static JsonObject answer(Candidate candidate, List<String> outFields, int outWkid) {
    JsonObject address = candidate.mAddress;
    double x = address.get("x").getAsDouble();
    double y = address.get("y").getAsDouble();
    double[] position = project(x, y, WGS84, outWkid);
    JsonObject location = new JsonObject();
    location.addProperty("x", position[0]);
    location.addProperty("y", position[1]);
    JsonObject attributes = new JsonObject();
    for (Map.Entry<String, JsonElement> attribute : address.entrySet()) {
      if (!attribute.getKey().equals("x") && !attribute.getKey().equals("y")
          && (outFields.contains("*") || outFields.contains(attribute.getKey()))) {
        attributes.add(attribute.getKey(), attribute.getValue());
      }
    }
    JsonObject answer = new JsonObject();
    answer.addProperty("address", candidate.mLabel);
    answer.add("location", location);
    answer.addProperty("score", candidate.mScore);
    answer.add("attributes", attributes);
    Double halfSide = EXTENT_HALF_SIDES.get(text(address, "Addr_type"));
    if (halfSide != null) {
      double[] min = project(x - halfSide, y - halfSide, WGS84, outWkid);
      double[] max = project(x + halfSide, y + halfSide, WGS84, outWkid);
      JsonObject extent = new JsonObject();
      extent.addProperty("xmin", min[0]);
      extent.addProperty("ymin", min[1]);
      extent.addProperty("xmax", max[0]);
      extent.addProperty("ymax", max[1]);
      answer.add("extent", extent);
    }
    return answer;
  }

  /** The address as one line: place name, street with house number, postal code and city. */
  private static String label(JsonObject address) {
    List<String> parts = new ArrayList<>();
    for (String part : new String[] {text(address, "PlaceName"), street(address), text(address, "Postal"),
        text(address, "City")}) {
      if (!part.isEmpty()) {
        parts.add(part);
      }
    }
    return String.join(", ", parts);
  }

  private static String street(JsonObject address) {
    return (text(address, "StPreType") + " " + text(address, "StName") + " " + text(address, "AddNum")).trim()
        .replaceAll(" +", " ");
  }

  /**
   * 100 times the share of the text's words found in the label (a word that only begins a label
   * word counts 0.9), less the penalty for each word of the street or place name that the text
   * leaves out; 0 when no word of the street or place name itself is matched.
   */
  private static double score(List<String> words, JsonObject address, String label) {
    List<String> labelWords = words(label);
    List<String> nameWords = words(text(address, "StName") + " " + text(address, "PlaceName"));
    double found = 0;
    for (String word : words) {
      found += labelWords.contains(word) ? 1 : labelWords.stream().anyMatch(w -> begins(word, w)) ? 0.9 : 0;
    }
    boolean nameMatched = false;
    int unmatched = 0;
    for (String addressWord : words(street(address) + " " + text(address, "PlaceName"))) {
      boolean matched = words.stream().anyMatch(word -> word.equals(addressWord) || begins(word, addressWord));
      nameMatched |= matched && nameWords.contains(addressWord);
      unmatched += matched ? 0 : 1;
    }
    if (words.isEmpty() || !nameMatched) {
      return 0;
    }
    return Math.max(0, Math.round(100 * found / words.size() - UNMATCHED_NAME_WORD_PENALTY * unmatched));
  }

  /** Whether a word of the text, of three letters or more, begins a word of the address. */
  private static boolean begins(String word, String addressWord) {
    return word.length() >= 3 && addressWord.startsWith(word);
  }

  /** The words of a text: lower case, without accents, split at anything but letters and digits. */
  private static List<String> words(String text) {
    String plain = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    List<String> words = new ArrayList<>();
    for (String word : plain.split("[^a-z0-9]+")) {
      if (!word.isEmpty()) {
        words.add(word);
      }
    }
    return words;
  }

  private static String text(JsonObject address, String name) {
    return address.has(name) ? address.get(name).getAsString() : "";
  }

  /** The well-known id of a spatial reference in JSON ({"wkid":n} or n); WGS84 when there is none. */
  private static int wkid(JsonElement spatialReference) {
    if (spatialReference == null) {
      return WGS84;
    }
    return spatialReference.isJsonObject() ? spatialReference.getAsJsonObject().get("wkid").getAsInt()
        : spatialReference.getAsInt();
  }

  private static int latestWkid(int wkid) {
    return wkid == 102100 || wkid == 102113 || wkid == 900913 ? 3857 : wkid;
  }

  private static double[] project(double x, double y, int fromWkid, int toWkid) {
    if (latestWkid(fromWkid) == latestWkid(toWkid)) {
      return new double[] {x, y};
    }
    CRSFactory crs = new CRSFactory();
    CoordinateTransform transform = new CoordinateTransformFactory().createTransform(
        crs.createFromName("EPSG:" + latestWkid(fromWkid)), crs.createFromName("EPSG:" + latestWkid(toWkid)));
    ProjCoordinate result = transform.transform(new ProjCoordinate(x, y), new ProjCoordinate());
    return new double[] {result.x, result.y};
  }

  private JsonArray readAddresses() throws IOException {
    File file = new File(mServer.getDataDir(), "geocode/addresses.json");
    try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
      return JsonParser.parseReader(reader).getAsJsonArray();
    }
  }
}
