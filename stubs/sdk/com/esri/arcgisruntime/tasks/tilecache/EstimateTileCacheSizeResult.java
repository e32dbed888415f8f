/* Stand-in for the map SDK's tile-cache size estimate (the SDK itself can't be had here). */
package com.esri.arcgisruntime.tasks.tilecache;

import com.esri.arcgisruntime.internal.jni.CoreEstimateTileCacheSizeResult;

public final class EstimateTileCacheSizeResult {

  private final long mFileSize;
  public EstimateTileCacheSizeResult(long fileSize) {
    mFileSize = fileSize;
  }

  /** The estimated size in bytes. */
  public long getFileSize() {
    return mFileSize;
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static EstimateTileCacheSizeResult createFromInternal(CoreEstimateTileCacheSizeResult coreEstimateTileCacheSizeResult) {
    return null;
  }
}
