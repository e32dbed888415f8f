/*
 * Stand-in for the map SDK's dynamic map-service layer (the SDK itself can't be had here): its load
 * reads the service's JSON (name, spatial reference, sublayer tree) through the SDK's BytesRequest,
 * and its identify asks the service's identify resource; it renders nothing.
 */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.arcgisservices.ServiceResource;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.internal.jni.CoreArcGISMapImageLayer;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.mapping.GeoElement;
import com.esri.arcgisruntime.mapping.view.IdentifyLayerResult;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.util.ListenableArrayList;
import com.esri.arcgisruntime.util.ListenableList;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArcGISMapImageLayer extends Layer implements RemoteResource {

  private final ServiceResource mService;
  private final SublayerList mSublayers = new SublayerList();

  public ArcGISMapImageLayer(String uri) {
    mService = new ServiceResource(uri);
  }

  @Override
  public String getUri() {
    return mService.getUri();
  }

  @Override
  public Credential getCredential() {
    return mService.getCredential();
  }

  @Override
  public void setCredential(Credential credential) {
    mService.setCredential(credential);
  }

  @Override
  public RequestConfiguration getRequestConfiguration() {
    return mService.getRequestConfiguration();
  }

  @Override
  public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    mService.setRequestConfiguration(requestConfiguration);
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

  /**
   * Asks the service's identify resource for the features of the visible sublayers within the
   * tolerance (in pixels) of the location, on an image of the given size showing the map extent;
   * the hits are grouped per sublayer, at most maximumResults each. Null when nothing is hit.
   * Runs on a worker thread.
   */
  public IdentifyLayerResult identify(Point location, Envelope mapExtent, int imageWidth, int imageHeight, int dpi,
      double tolerance, int maximumResults) throws Exception {
    StringBuilder ids = new StringBuilder();
    for (ArcGISSublayer sublayer : mSublayers) {
      if (sublayer.isVisible()) {
        ids.append(ids.length() == 0 ? "" : ",").append(sublayer.getId());
      }
    }
    if (ids.length() == 0) {
      return null;
    }
    Map<String, String> params = new HashMap<>();
    params.put("geometry", location.toJson());
    params.put("geometryType", "esriGeometryPoint");
    params.put("sr", String.valueOf(location.getSpatialReference().getWkid()));
    params.put("layers", "visible:" + ids);
    params.put("tolerance", String.valueOf(Math.round(tolerance)));
    params.put("mapExtent", mapExtent.getXMin() + "," + mapExtent.getYMin() + "," + mapExtent.getXMax() + ","
        + mapExtent.getYMax());
    params.put("imageDisplay", imageWidth + "," + imageHeight + "," + dpi);
    params.put("returnGeometry", "true");
    JsonArray hits = mService.fetchJson("/identify", params).getAsJsonArray("results");
    List<IdentifyLayerResult> sublayerResults = new ArrayList<>();
    for (ArcGISSublayer sublayer : mSublayers) {
      List<GeoElement> elements = new ArrayList<>();
      for (JsonElement hit : hits) {
        if (hit.getAsJsonObject().get("layerId").getAsLong() == sublayer.getId() && elements.size() < maximumResults) {
          ServiceFeatureTable table = ((ArcGISMapImageSublayer) sublayer).getTable();
          sublayer.loadAndWait();
          table.loadAndWait();
          elements.add(table.createFeature(hit.getAsJsonObject(), null));
        }
      }
      if (!elements.isEmpty()) {
        sublayerResults.add(new IdentifyLayerResult(sublayer, elements, Collections.emptyList()));
      }
    }
    return sublayerResults.isEmpty() ? null
        : new IdentifyLayerResult(this, Collections.emptyList(), sublayerResults);
  }

  @Override
  protected void onLoad() throws Exception {
    JsonObject service = mService.fetchJson("", Collections.emptyMap());
    setName(service.get("mapName").getAsString());
    setSpatialReference(readSpatialReference(service.getAsJsonObject("spatialReference")));
    mSublayers.addFromService(service.getAsJsonArray("layers"), layer -> new ArcGISMapImageSublayer(mService, layer));
  }

  /** A spatial reference as the services write it: latestWkid, wkid or wkt. */
  static SpatialReference readSpatialReference(JsonObject json) {
    if (json.has("latestWkid")) {
      return SpatialReference.create(json.get("latestWkid").getAsInt());
    } else if (json.has("wkid")) {
      return SpatialReference.create(json.get("wkid").getAsInt());
    }
    return SpatialReference.create(json.get("wkt").getAsString());
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static Layer createFromInternal(CoreArcGISMapImageLayer coreLayer) {
    return null;
  }

  public enum ImageFormat {
    BMP, DEFAULT, GIF, JPG, JPG_PNG, PNG, PNG24, PNG32, PNG8, TIFF, UNKNOWN
  }
}
