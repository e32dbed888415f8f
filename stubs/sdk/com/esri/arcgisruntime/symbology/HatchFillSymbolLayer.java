/* Stand-in for the map SDK's HatchFillSymbolLayer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreHatchFillSymbolLayer;

public class HatchFillSymbolLayer {

  public static SymbolLayer createFromInternal(CoreHatchFillSymbolLayer coreSymbolLayer) {
    return null;
  }
}
