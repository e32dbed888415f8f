/* Stand-in for the map SDK's generate-geodatabase parameters (the SDK itself can't be had here): the extent and the layers to take. */
package com.esri.arcgisruntime.tasks.geodatabase;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.jni.CoreGenerateGeodatabaseParameters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GenerateGeodatabaseParameters {

  private final Geometry mExtent;
  private final List<GenerateLayerOption> mLayerOptions = new ArrayList<>();

  GenerateGeodatabaseParameters(Geometry extent, List<Long> layerIds) {
    mExtent = extent;
    for (Long id : layerIds) {
      mLayerOptions.add(new GenerateLayerOption(id));
    }
  }

  public List<GenerateLayerOption> getLayerOptions() {
    return mLayerOptions;
  }

  /** The parameters of the feature service's createReplica operation. */
  Map<String, String> toServiceParameters() {
    Map<String, String> params = new HashMap<>();
    StringBuilder layers = new StringBuilder();
    for (GenerateLayerOption option : mLayerOptions) {
      layers.append(layers.length() > 0 ? "," : "").append(option.getLayerId());
    }
    params.put("layers", layers.toString());
    params.put("geometry", mExtent.toJson());
    return params;
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static GenerateGeodatabaseParameters createFromInternal(CoreGenerateGeodatabaseParameters coreGenerateGeodatabaseParameters) {
    return null;
  }

  public CoreGenerateGeodatabaseParameters getInternal() {
    return null;
  }

  public enum AttachmentSyncDirection {
    BIDIRECTIONAL, UPLOAD, NONE
  }
}
