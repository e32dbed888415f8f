/* Stand-in for the map SDK's SimpleFillSymbol (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSimpleFillSymbol;

public class SimpleFillSymbol {

  public static Symbol createFromInternal(CoreSimpleFillSymbol coreSimpleFillSymbol) {
    return null;
  }

  public enum Style {
    BACKWARD_DIAGONAL, CROSS, DIAGONAL_CROSS, FORWARD_DIAGONAL, HORIZONTAL, NULL, SOLID, VERTICAL
  }
}
