/* Stand-in for the map SDK's level of detail of a tiling scheme (the SDK itself can't be had here). */
package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.internal.jni.CoreLevelOfDetail;

public final class LevelOfDetail {

  private final int mLevel;

  public LevelOfDetail(int level) {
    mLevel = level;
  }

  public int getLevel() {
    return mLevel;
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static LevelOfDetail createFromInternal(CoreLevelOfDetail coreLevelOfDetail) {
    return null;
  }

  public CoreLevelOfDetail getInternal() {
    return null;
  }
}
