/* Stand-in for the map SDK's MultilayerPolygonSymbol (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreMultilayerPolygonSymbol;

public class MultilayerPolygonSymbol {

  public static Symbol createFromInternal(CoreMultilayerPolygonSymbol coreMultilayerPolygonSymbol) {
    return null;
  }
}
