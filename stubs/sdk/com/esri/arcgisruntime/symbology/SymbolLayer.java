/* Stand-in for the map SDK's SymbolLayer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSymbolLayer;

public class SymbolLayer {

  public static SymbolLayer createFromInternal(CoreSymbolLayer coreSymbolLayer) {
    return null;
  }

  public CoreSymbolLayer getInternal() {
    return null;
  }
}
