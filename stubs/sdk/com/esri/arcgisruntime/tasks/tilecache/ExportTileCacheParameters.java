/* Stand-in for the map SDK's export-tiles parameters (the SDK itself can't be had here). */
package com.esri.arcgisruntime.tasks.tilecache;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.jni.CoreExportTileCacheParameters;

public final class ExportTileCacheParameters {

  private final Geometry mAreaOfInterest;
  private final double mMinScale;
  private final double mMaxScale;

  public ExportTileCacheParameters(Geometry areaOfInterest, double minScale, double maxScale) {
    mAreaOfInterest = areaOfInterest;
    mMinScale = minScale;
    mMaxScale = maxScale;
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static ExportTileCacheParameters createFromInternal(CoreExportTileCacheParameters coreExportTileCacheParameters) {
    return null;
  }

  public CoreExportTileCacheParameters getInternal() {
    return null;
  }
}
