/* Stand-in for the map SDK's mobile geodatabase (the SDK itself can't be had here). */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreGeodatabase;
import com.esri.arcgisruntime.loadable.AbstractLoadable;
import java.util.ArrayList;
import java.util.List;

public class Geodatabase extends AbstractLoadable {

  private final String mPath;
  private final List<GeodatabaseFeatureTable> mTables = new ArrayList<>();

  public Geodatabase(String path) {
    mPath = path;
  }

  public String getPath() {
    return mPath;
  }

  public List<GeodatabaseFeatureTable> getGeodatabaseFeatureTables() {
    return mTables;
  }

  @Override
  protected void onLoad() {
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static Geodatabase createFromInternal(CoreGeodatabase coreGeodatabase) {
    return null;
  }
}
