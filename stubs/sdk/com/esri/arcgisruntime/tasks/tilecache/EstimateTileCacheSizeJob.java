/* Stand-in for the map SDK's tile-cache estimate job (the SDK itself can't be had here); it estimates nothing yet. */
package com.esri.arcgisruntime.tasks.tilecache;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreEstimateTileCacheSizeJob;

public final class EstimateTileCacheSizeJob extends Job {

  private final ExportTileCacheParameters mParameters;
  private volatile EstimateTileCacheSizeResult mResult;

  EstimateTileCacheSizeJob(ExportTileCacheParameters parameters) {
    mParameters = parameters;
  }

  public EstimateTileCacheSizeResult getResult() {
    return mResult;
  }

  @Override
  protected void execute() {
    throw new UnsupportedOperationException("estimating a tile cache is not available");
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static Job createFromInternal(CoreEstimateTileCacheSizeJob coreJob) {
    return null;
  }
}
