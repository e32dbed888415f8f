/*
 * Stand-in for the map SDK's export-tiles job (the SDK itself can't be had here): the service's
 * export job, whose tile package is downloaded to the path.
 */
package com.esri.arcgisruntime.tasks.tilecache;

import com.esri.arcgisruntime.arcgisservices.ServiceResource;
import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.data.TileCache;
import com.esri.arcgisruntime.internal.jni.CoreExportTileCacheJob;

public final class ExportTileCacheJob extends Job {

  private final ServiceResource mService;
  private final ExportTileCacheParameters mParameters;
  private final String mPath;
  private volatile TileCache mResult;

  ExportTileCacheJob(ServiceResource service, ExportTileCacheParameters parameters, String path) {
    mService = service;
    mParameters = parameters;
    mPath = path;
  }

  /** The downloaded tile package once the job has succeeded; null otherwise. */
  public TileCache getResult() {
    return mResult;
  }

  @Override
  protected void execute() throws Exception {
    download(mService, runServiceJob(mService, "/exportTiles", mParameters.toServiceParameters())
        .get("resultUrl").getAsString(), mPath);
    mResult = new TileCache(mPath);
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static Job createFromInternal(CoreExportTileCacheJob coreJob) {
    return null;
  }
}
