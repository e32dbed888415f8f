/* Stand-in for the map SDK's GenerateLayerOption (the SDK itself can't be had here): the layer to take, and what the converters use. */
package com.esri.arcgisruntime.tasks.geodatabase;

import com.esri.arcgisruntime.internal.jni.CoreGenerateLayerOption;

public class GenerateLayerOption {

  private final long mLayerId;

  public GenerateLayerOption(long layerId) {
    mLayerId = layerId;
  }

  public long getLayerId() {
    return mLayerId;
  }

  public static GenerateLayerOption createFromInternal(CoreGenerateLayerOption coreGenerateLayerOption) {
    return null;
  }

  public CoreGenerateLayerOption getInternal() {
    return null;
  }

  public enum QueryOption {
    ALL, NONE, USE_FILTER
  }
}
