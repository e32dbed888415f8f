/* Stand-in for the map SDK's tile-cache size estimate (the SDK itself can't be had here). */
package com.esri.arcgisruntime.tasks.tilecache;

public final class EstimateTileCacheSizeResult {

  private final long mFileSize;
  private final long mTileCount;

  public EstimateTileCacheSizeResult(long fileSize, long tileCount) {
    mFileSize = fileSize;
    mTileCount = tileCount;
  }

  /** The estimated size in bytes. */
  public long getFileSize() {
    return mFileSize;
  }
}
