/* Stand-in for the map SDK's SolidStrokeSymbolLayer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSolidStrokeSymbolLayer;

public class SolidStrokeSymbolLayer {

  public static SymbolLayer createFromInternal(CoreSolidStrokeSymbolLayer coreSymbolLayer) {
    return null;
  }
}
