/*
 * Stand-in for the map SDK's export-tiles task (the SDK itself can't be had here): its load reads
 * the tiled service's tiling scheme, its jobs estimate and export the tiles of the levels within
 * the scale range over an area, on the service.
 */
package com.esri.arcgisruntime.tasks.tilecache;

import com.esri.arcgisruntime.arcgisservices.ServiceResource;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.concurrent.TaskExecutor;
import com.esri.arcgisruntime.internal.concurrent.TaskFuture;
import com.esri.arcgisruntime.loadable.AbstractLoadable;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExportTileCacheTask extends AbstractLoadable {

  private final ServiceResource mService;
  private volatile JsonObject mTileInfo;

  public ExportTileCacheTask(String uri) {
    mService = new ServiceResource(uri);
  }

  public String getUri() {
    return mService.getUri();
  }

  /**
   * The parameters that export the area at the levels whose scale lies between minScale and
   * maxScale (0 leaves that end open).
   */
  public ListenableFuture<ExportTileCacheParameters> createDefaultExportTileCacheParametersAsync(
      Geometry areaOfInterest, double minScale, double maxScale) {
    TaskFuture<ExportTileCacheParameters> future = new TaskFuture<>(() -> {
      if (loadAndWait() != LoadStatus.LOADED) {
        throw getLoadError();
      }
      List<Integer> levels = new ArrayList<>();
      for (JsonElement element : mTileInfo.getAsJsonArray("lods")) {
        double scale = element.getAsJsonObject().get("scale").getAsDouble();
        if ((minScale == 0 || scale <= minScale) && (maxScale == 0 || scale >= maxScale)) {
          levels.add(element.getAsJsonObject().get("level").getAsInt());
        }
      }
      return new ExportTileCacheParameters(areaOfInterest, levels);
    });
    TaskExecutor.getInstance().execute(future);
    return future;
  }

  public EstimateTileCacheSizeJob estimateTileCacheSize(ExportTileCacheParameters parameters) {
    return new EstimateTileCacheSizeJob(mService, parameters);
  }

  public ExportTileCacheJob exportTileCache(ExportTileCacheParameters parameters, String path) {
    return new ExportTileCacheJob(mService, parameters, path);
  }

  @Override
  protected void onLoad() throws Exception {
    JsonObject service = mService.fetchJson("", Collections.emptyMap());
    if (!service.has("tileInfo")) {
      throw new IllegalStateException("The service " + getUri() + " has no tile cache");
    }
    mTileInfo = service.getAsJsonObject("tileInfo");
  }
}
