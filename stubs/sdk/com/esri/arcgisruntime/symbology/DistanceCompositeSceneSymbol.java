/* Stand-in for the map SDK's DistanceCompositeSceneSymbol (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreDistanceCompositeSceneSymbol;
import com.esri.arcgisruntime.internal.jni.CoreDistanceSymbolRange;
import com.esri.arcgisruntime.internal.jni.CoreGenerateGeodatabaseParameters;

public class DistanceCompositeSceneSymbol {

  public static Symbol createFromInternal(CoreDistanceCompositeSceneSymbol coreSymbol) {
    return null;
  }

  public static class Range {

    public static Range createFromInternal(CoreDistanceSymbolRange coreDistanceSymbolRange) {
      return null;
    }

    public CoreGenerateGeodatabaseParameters getInternal() {
      return null;
    }
  }
}
