/* Stand-in for the map SDK's SimpleLineSymbol (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbol;

public class SimpleLineSymbol {

  public static Symbol createFromInternal(CoreSimpleLineSymbol coreSimpleLineSymbol) {
    return null;
  }

  public enum MarkerPlacement {
    BEGIN, END, BEGIN_AND_END
  }

  public enum MarkerStyle {
    NONE, ARROW
  }

  public enum Style {
    DASH, DASH_DOT, DASH_DOT_DOT, DOT, NULL, SOLID
  }
}
