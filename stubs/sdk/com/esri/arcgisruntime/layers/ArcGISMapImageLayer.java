/*
 * Stand-in for the map SDK's dynamic map-service layer (the SDK itself can't be had here): its load
 * reads the service's JSON (name, spatial reference, sublayer tree) through the SDK's BytesRequest;
 * it renders nothing.
 */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.arcgisservices.ServiceResource;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.internal.jni.CoreArcGISMapImageLayer;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.util.ListenableArrayList;
import com.esri.arcgisruntime.util.ListenableList;
import com.google.gson.JsonObject;
import java.util.Collections;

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
