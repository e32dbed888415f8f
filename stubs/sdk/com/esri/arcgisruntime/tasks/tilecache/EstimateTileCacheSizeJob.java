/* Stand-in for the map SDK's tile-cache estimate job (the SDK itself can't be had here): the service's estimate job. */
package com.esri.arcgisruntime.tasks.tilecache;

import com.esri.arcgisruntime.arcgisservices.ServiceResource;
import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreEstimateTileCacheSizeJob;

public final class EstimateTileCacheSizeJob extends Job {

  private final ServiceResource mService;
  private final ExportTileCacheParameters mParameters;
  private volatile EstimateTileCacheSizeResult mResult;

  EstimateTileCacheSizeJob(ServiceResource service, ExportTileCacheParameters parameters) {
    mService = service;
    mParameters = parameters;
  }

  public EstimateTileCacheSizeResult getResult() {
    return mResult;
  }

  @Override
  protected void execute() throws Exception {
    mResult = new EstimateTileCacheSizeResult(runServiceJob(mService, "/estimateExportTileCacheSize",
        mParameters.toServiceParameters()).get("totalSize").getAsLong());
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static Job createFromInternal(CoreEstimateTileCacheSizeJob coreJob) {
    return null;
  }
}
