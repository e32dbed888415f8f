/*
 * Stand-in for the map SDK's link to a map service (the SDK itself can't be had here): the
 * service URL with its credential and request configuration (the tree's minimal RemoteResource,
 * FederatedAuthRequest); its answers are fetched through the tree's BytesRequest (REST/JSON form,
 * or plain bytes for WMS).
 */
package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.internal.auth2.FederatedAuthRequest;
import com.esri.arcgisruntime.internal.network.auth.BytesRequest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class ServiceResource extends FederatedAuthRequest {

  public ServiceResource(String uri) {
    super(uri, null, null);
  }

  /** GETs the resource at the service URL plus path (e.g. "/legend") with the given parameters. */
  public byte[] fetch(String path, Map<String, String> params) throws IOException {
    return new BytesRequest(this, getUri() + path, params, false).getResult();
  }

  /** GETs the JSON answer of the resource at the service URL plus path. */
  public JsonObject fetchJson(String path, Map<String, String> params) throws IOException {
    Map<String, String> jsonParams = new HashMap<>(params);
    jsonParams.put("f", "json");
    return JsonParser.parseString(new String(fetch(path, jsonParams), StandardCharsets.UTF_8)).getAsJsonObject();
  }
}
