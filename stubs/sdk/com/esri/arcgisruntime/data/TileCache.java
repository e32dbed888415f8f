/* Stand-in for the map SDK's tile cache (the SDK itself can't be had here). */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreTileCache;

public class TileCache {

  private final String mPath;

  public TileCache(String path) {
    mPath = path;
  }

  public String getPath() {
    return mPath;
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static TileCache createFromInternal(CoreTileCache coreTileCache) {
    return null;
  }
}
