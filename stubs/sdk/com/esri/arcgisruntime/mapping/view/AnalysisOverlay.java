/* Stand-in for the map SDK's AnalysisOverlay (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreAnalysisOverlay;

public class AnalysisOverlay {

  public static AnalysisOverlay createFromInternal(CoreAnalysisOverlay coreAnalysisOverlay) {
    return null;
  }

  public CoreAnalysisOverlay getInternal() {
    return null;
  }
}
