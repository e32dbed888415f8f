/* Stand-in for the map SDK's SimpleMarkerSymbol (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSymbol;

public class SimpleMarkerSymbol {

  public static Symbol createFromInternal(CoreSimpleMarkerSymbol coreSymbol) {
    return null;
  }

  public enum Style {
    CIRCLE, CROSS, DIAMOND, SQUARE, TRIANGLE, X
  }
}
