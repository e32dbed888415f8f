/* Stand-in for the map SDK's export-tiles parameters (the SDK itself can't be had here). */
package com.esri.arcgisruntime.tasks.tilecache;

import com.esri.arcgisruntime.geometry.Geometry;

public final class ExportTileCacheParameters {

  private final Geometry mAreaOfInterest;
  private final double mMinScale;
  private final double mMaxScale;

  public ExportTileCacheParameters(Geometry areaOfInterest, double minScale, double maxScale) {
    mAreaOfInterest = areaOfInterest;
    mMinScale = minScale;
    mMaxScale = maxScale;
  }
}
