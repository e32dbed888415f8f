/* Stand-in for the map SDK's Analysis (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.geoanalysis;

import com.esri.arcgisruntime.internal.jni.CoreAnalysis;

public class Analysis {

  public CoreAnalysis getInternal() {
    return null;
  }
}
