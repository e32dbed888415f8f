/* Stand-in for the map SDK's mobile map package (the SDK itself can't be had here); it reads no package yet. */
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.loadable.AbstractLoadable;
import java.util.ArrayList;
import java.util.List;

public class MobileMapPackage extends AbstractLoadable {

  private final String mPath;
  private final List<ArcGISMap> mMaps = new ArrayList<>();

  public MobileMapPackage(String path) {
    mPath = path;
  }

  public List<ArcGISMap> getMaps() {
    return mMaps;
  }

  @Override
  protected void onLoad() {
  }
}
