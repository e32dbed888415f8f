/*
 * Stand-in for the map SDK's dynamic map-service layer (the SDK itself can't be had here): its load
 * reads the service's JSON (name, spatial reference, sublayer tree) through the SDK's BytesRequest,
 * as the remote resource of that request; it renders nothing.
 */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.internal.network.auth.BytesRequest;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.util.ListenableArrayList;
import com.esri.arcgisruntime.util.ListenableList;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ArcGISMapImageLayer extends Layer implements RemoteResource {

  private final String mUri;
  private final SublayerList mSublayers = new SublayerList();
  private volatile Credential mCredential;
  private volatile RequestConfiguration mRequestConfiguration;

  public ArcGISMapImageLayer(String uri) {
    mUri = uri;
  }

  @Override
  public String getUri() {
    return mUri;
  }

  @Override
  public Credential getCredential() {
    return mCredential;
  }

  @Override
  public void setCredential(Credential credential) {
    mCredential = credential;
  }

  @Override
  public RequestConfiguration getRequestConfiguration() {
    return mRequestConfiguration;
  }

  @Override
  public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    mRequestConfiguration = requestConfiguration;
  }

  public SublayerList getSublayers() {
    return mSublayers;
  }

  @Override
  public ListenableList<LayerContent> getSubLayerContents() {
    ListenableList<LayerContent> contents = new ListenableArrayList<>();
    contents.addAll(mSublayers);
    return contents;
  }

  @Override
  protected void onLoad() throws Exception {
    Map<String, String> params = new HashMap<>();
    params.put("f", "json");
    byte[] json = new BytesRequest(this, mUri, params, false).getResult();
    applyServiceInfo(JsonParser.parseString(new String(json, StandardCharsets.UTF_8)).getAsJsonObject());
  }

  /** Takes the name, spatial reference and sublayer tree from the map service's JSON. */
  void applyServiceInfo(JsonObject service) {
    setName(service.has("mapName") ? service.get("mapName").getAsString() : "");
    setSpatialReference(readSpatialReference(service.getAsJsonObject("spatialReference")));
    Map<Long, ArcGISSublayer> byId = new HashMap<>();
    for (JsonElement element : service.getAsJsonArray("layers")) {
      JsonObject layer = element.getAsJsonObject();
      long id = layer.get("id").getAsLong();
      ArcGISSublayer sublayer = new ArcGISMapImageSublayer(mUri, id, layer.get("name").getAsString(),
          layer.get("minScale").getAsDouble(), layer.get("maxScale").getAsDouble(),
          !layer.has("defaultVisibility") || layer.get("defaultVisibility").getAsBoolean());
      byId.put(id, sublayer);
      long parentId = layer.has("parentLayerId") ? layer.get("parentLayerId").getAsLong() : -1;
      (parentId < 0 ? mSublayers : byId.get(parentId).getSublayers()).add(sublayer);
    }
  }

  /** A spatial reference as the services write it: latestWkid, wkid or wkt. */
  static SpatialReference readSpatialReference(JsonObject json) {
    if (json == null) {
      return null;
    } else if (json.has("latestWkid")) {
      return SpatialReference.create(json.get("latestWkid").getAsInt());
    } else if (json.has("wkid")) {
      return SpatialReference.create(json.get("wkid").getAsInt());
    }
    return SpatialReference.create(json.get("wkt").getAsString());
  }
}
