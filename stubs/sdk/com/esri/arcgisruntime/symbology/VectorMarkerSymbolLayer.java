/* Stand-in for the map SDK's VectorMarkerSymbolLayer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreVectorMarkerSymbolLayer;

public class VectorMarkerSymbolLayer {

  public static SymbolLayer createFromInternal(CoreVectorMarkerSymbolLayer coreSymbolLayer) {
    return null;
  }
}
