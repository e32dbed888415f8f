/* Stand-in for the map SDK's HeatmapRenderer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreHeatmapRenderer;

public class HeatmapRenderer {

  public static Renderer createFromInternal(CoreHeatmapRenderer renderer) {
    return null;
  }
}
