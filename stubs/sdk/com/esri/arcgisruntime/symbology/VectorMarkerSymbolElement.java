/* Stand-in for the map SDK's VectorMarkerSymbolElement (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreVectorMarkerSymbolElement;

public class VectorMarkerSymbolElement {

  public static VectorMarkerSymbolElement createFromInternal(CoreVectorMarkerSymbolElement coreVectorMarkerSymbolElement) {
    return null;
  }

  public CoreVectorMarkerSymbolElement getInternal() {
    return null;
  }
}
