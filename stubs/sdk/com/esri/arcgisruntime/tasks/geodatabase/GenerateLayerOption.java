/* Stand-in for the map SDK's GenerateLayerOption (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.geodatabase;

import com.esri.arcgisruntime.internal.jni.CoreGenerateLayerOption;

public class GenerateLayerOption {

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
