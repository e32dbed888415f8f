/* Stand-in for the map SDK's tile cache (the SDK itself can't be had here). */
package com.esri.arcgisruntime.data;

public class TileCache {

  private final String mPath;

  public TileCache(String path) {
    mPath = path;
  }

  public String getPath() {
    return mPath;
  }
}
