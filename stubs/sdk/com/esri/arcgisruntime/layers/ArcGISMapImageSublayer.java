/*
 * Stand-in for the map SDK's sublayer of a dynamic map service (the SDK itself can't be had here):
 * its load reads the layer's info (fields, display field), its legend comes from the service's
 * legend resource, and its table queries the layer.
 */
package com.esri.arcgisruntime.layers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import com.esri.arcgisruntime.arcgisservices.ArcGISMapServiceSublayerInfo;
import com.esri.arcgisruntime.arcgisservices.ServiceResource;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.internal.concurrent.TaskExecutor;
import com.esri.arcgisruntime.internal.concurrent.TaskFuture;
import com.esri.arcgisruntime.internal.jni.CoreArcGISMapImageSublayer;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ArcGISMapImageSublayer extends ArcGISSublayer {

  private final ServiceResource mService;
  private final ServiceResource mLayer;
  private final ServiceFeatureTable mTable;
  private volatile ArcGISMapServiceSublayerInfo mMapServiceSublayerInfo;

  ArcGISMapImageSublayer(ServiceResource service, JsonObject layer) {
    super(layer);
    mService = service;
    mLayer = new ServiceResource(service.getUri() + "/" + getId());
    mTable = new ServiceFeatureTable(mLayer.getUri());
  }

  /** The layer's info, known once the sublayer has loaded. */
  public ArcGISMapServiceSublayerInfo getMapServiceSublayerInfo() {
    return mMapServiceSublayerInfo;
  }

  public ServiceFeatureTable getTable() {
    return mTable;
  }

  /** The legend entries of this layer, each with its swatch image as a picture symbol. */
  @Override
  public ListenableFuture<List<LegendInfo>> fetchLegendInfosAsync() {
    TaskFuture<List<LegendInfo>> future = new TaskFuture<>(() -> {
      List<LegendInfo> legendInfos = new ArrayList<>();
      for (JsonElement element : mService.fetchJson("/legend", Collections.emptyMap()).getAsJsonArray("layers")) {
        JsonObject layer = element.getAsJsonObject();
        if (layer.get("layerId").getAsLong() == getId()) {
          for (JsonElement legend : layer.getAsJsonArray("legend")) {
            byte[] png = Base64.decode(legend.getAsJsonObject().get("imageData").getAsString(), Base64.DEFAULT);
            Bitmap swatch = BitmapFactory.decodeByteArray(png, 0, png.length);
            legendInfos.add(new LegendInfo(legend.getAsJsonObject().get("label").getAsString(),
                new PictureMarkerSymbol(new BitmapDrawable(null, swatch))));
          }
        }
      }
      return legendInfos;
    });
    TaskExecutor.getInstance().execute(future);
    return future;
  }

  @Override
  protected void onLoad() throws Exception {
    mMapServiceSublayerInfo = ArcGISMapServiceSublayerInfo.fromJson(mLayer.fetchJson("", Collections.emptyMap()));
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static ArcGISSublayer createFromInternal(CoreArcGISMapImageSublayer coreArcGISSublayer) {
    return null;
  }
}
