/* Stand-in for the map SDK's CompositeSymbol (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreCompositeSymbol;

public class CompositeSymbol {

  public static Symbol createFromInternal(CoreCompositeSymbol coreSymbol) {
    return null;
  }
}
