/* Stand-in for the map SDK's export-tiles parameters (the SDK itself can't be had here): the area and the levels to export. */
package com.esri.arcgisruntime.tasks.tilecache;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.jni.CoreExportTileCacheParameters;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ExportTileCacheParameters {

  private final Geometry mAreaOfInterest;
  private final List<Integer> mLevelIds;

  ExportTileCacheParameters(Geometry areaOfInterest, List<Integer> levelIds) {
    mAreaOfInterest = areaOfInterest;
    mLevelIds = levelIds;
  }

  /** The parameters of the service's export and estimate operations. */
  Map<String, String> toServiceParameters() {
    Map<String, String> params = new HashMap<>();
    StringBuilder levels = new StringBuilder();
    for (Integer level : mLevelIds) {
      levels.append(levels.length() > 0 ? "," : "").append(level);
    }
    params.put("levels", levels.toString());
    params.put("exportExtent", mAreaOfInterest.getExtent().toJson());
    return params;
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static ExportTileCacheParameters createFromInternal(CoreExportTileCacheParameters coreExportTileCacheParameters) {
    return null;
  }

  public CoreExportTileCacheParameters getInternal() {
    return null;
  }
}
