/* Stand-in for the map SDK's export-tiles job (the SDK itself can't be had here); it exports nothing yet. */
package com.esri.arcgisruntime.tasks.tilecache;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.data.TileCache;
import com.esri.arcgisruntime.internal.jni.CoreExportTileCacheJob;

public final class ExportTileCacheJob extends Job {

  private final ExportTileCacheParameters mParameters;
  private final String mPath;
  private volatile TileCache mResult;

  ExportTileCacheJob(ExportTileCacheParameters parameters, String path) {
    mParameters = parameters;
    mPath = path;
  }

  public TileCache getResult() {
    return mResult;
  }

  @Override
  protected void execute() {
    throw new UnsupportedOperationException("exporting tiles is not available");
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static Job createFromInternal(CoreExportTileCacheJob coreJob) {
    return null;
  }
}
