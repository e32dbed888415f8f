/* Stand-in for the map SDK's level of detail of a tiling scheme (the SDK itself can't be had here). */
package com.esri.arcgisruntime.arcgisservices;

public final class LevelOfDetail {

  private final int mLevel;

  public LevelOfDetail(int level) {
    mLevel = level;
  }

  public int getLevel() {
    return mLevel;
  }
}
