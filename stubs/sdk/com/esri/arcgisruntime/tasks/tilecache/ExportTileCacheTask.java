/* Stand-in for the map SDK's export-tiles task (the SDK itself can't be had here). */
package com.esri.arcgisruntime.tasks.tilecache;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.concurrent.TaskExecutor;
import com.esri.arcgisruntime.internal.concurrent.TaskFuture;
import com.esri.arcgisruntime.loadable.AbstractLoadable;

public class ExportTileCacheTask extends AbstractLoadable {

  private final String mUri;

  public ExportTileCacheTask(String uri) {
    mUri = uri;
  }

  public String getUri() {
    return mUri;
  }

  public ListenableFuture<ExportTileCacheParameters> createDefaultExportTileCacheParametersAsync(
      Geometry areaOfInterest, double minScale, double maxScale) {
    TaskFuture<ExportTileCacheParameters> future = new TaskFuture<>(
        () -> new ExportTileCacheParameters(areaOfInterest, minScale, maxScale));
    TaskExecutor.getInstance().execute(future);
    return future;
  }

  public EstimateTileCacheSizeJob estimateTileCacheSize(ExportTileCacheParameters parameters) {
    return new EstimateTileCacheSizeJob(parameters);
  }

  public ExportTileCacheJob exportTileCache(ExportTileCacheParameters parameters, String path) {
    return new ExportTileCacheJob(parameters, path);
  }

  @Override
  protected void onLoad() {
  }
}
