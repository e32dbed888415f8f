/* Stand-in for the map SDK's SolidFillSymbolLayer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSolidFillSymbolLayer;

public class SolidFillSymbolLayer {

  public static SymbolLayer createFromInternal(CoreSolidFillSymbolLayer coreSymbolLayer) {
    return null;
  }
}
