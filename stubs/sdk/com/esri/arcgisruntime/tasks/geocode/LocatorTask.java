/*
 * Stand-in for the map SDK's locator task (the SDK itself can't be had here): geocodes a text by
 * asking the locator service's findAddressCandidates endpoint (REST/JSON form, through
 * arcgisservices.ServiceResource) and reads its candidates into results.
 */
package com.esri.arcgisruntime.tasks.geocode;

import com.esri.arcgisruntime.arcgisservices.ServiceResource;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.internal.concurrent.TaskExecutor;
import com.esri.arcgisruntime.internal.concurrent.TaskFuture;
import com.esri.arcgisruntime.loadable.AbstractLoadable;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LocatorTask extends AbstractLoadable {

  private final ServiceResource mResource;

  /**
   * The URI is always treated as a service address here; the SDK's LocatorTask can also open a
   * local locator file from a path.
   */
  public LocatorTask(String uri) {
    mResource = new ServiceResource(uri);
  }

  /** The candidates for the text, in the order the locator gives them; runs on a worker thread. */
  public ListenableFuture<List<GeocodeResult>> geocodeAsync(String searchText, GeocodeParameters parameters) {
    TaskFuture<List<GeocodeResult>> future = new TaskFuture<>(() -> findAddressCandidates(searchText, parameters));
    TaskExecutor.getInstance().execute(future);
    return future;
  }

  private List<GeocodeResult> findAddressCandidates(String searchText, GeocodeParameters parameters)
      throws IOException {
    Map<String, String> params = new HashMap<>();
    params.put("SingleLine", searchText);
    params.put("countryCode", parameters.getCountryCode());
    params.put("outFields", String.join(",", parameters.getResultAttributeNames()));
    params.put("maxLocations", String.valueOf(parameters.getMaxResults()));
    if (parameters.getSearchArea() != null) {
      params.put("searchExtent", parameters.getSearchArea().toJson());
    }
    if (parameters.getPreferredSearchLocation() != null) {
      params.put("location", parameters.getPreferredSearchLocation().toJson());
    }
    SpatialReference outSr = parameters.getOutputSpatialReference();
    if (outSr != null) {
      JsonObject outSrJson = new JsonObject();
      if (outSr.getWkid() != 0) {
        outSrJson.addProperty("wkid", outSr.getWkid());
      } else {
        outSrJson.addProperty("wkt", outSr.getWKText());
      }
      params.put("outSR", outSrJson.toString());
    }
    JsonObject answer = mResource.fetchJson("/findAddressCandidates", params);
    List<GeocodeResult> results = new ArrayList<>();
    for (JsonElement element : answer.getAsJsonArray("candidates")) {
      JsonObject candidate = element.getAsJsonObject();
      Map<String, Object> attributes = new LinkedHashMap<>();
      if (candidate.has("attributes")) {
        for (Map.Entry<String, JsonElement> attribute : candidate.getAsJsonObject("attributes").entrySet()) {
          JsonElement value = attribute.getValue();
          attributes.put(attribute.getKey(), value.isJsonNull() ? null
              : value.getAsJsonPrimitive().isNumber() ? (Object) value.getAsDouble() : value.getAsString());
        }
      }
      results.add(new GeocodeResult(attributes, candidate.get("address").getAsString(),
          candidate.get("score").getAsDouble(), (Point) geometry(candidate.get("location"), answer),
          candidate.has("extent") ? (Envelope) geometry(candidate.get("extent"), answer) : null));
    }
    return results;
  }

  /** A geometry of the answer, in the answer's spatial reference. */
  private static Geometry geometry(JsonElement json, JsonObject answer) {
    JsonObject geometry = json.getAsJsonObject().deepCopy();
    if (answer.has("spatialReference")) {
      geometry.add("spatialReference", answer.get("spatialReference"));
    }
    return Geometry.fromJson(geometry.toString());
  }

  /**
   * Loads nothing in this stub, so no locator info is fetched; the SDK's task fetches its locator
   * info when it loads.
   */
  @Override
  protected void onLoad() {
  }
}
