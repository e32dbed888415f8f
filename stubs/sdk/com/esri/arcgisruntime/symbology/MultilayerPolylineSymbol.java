/* Stand-in for the map SDK's MultilayerPolylineSymbol (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreMultilayerPolylineSymbol;

public class MultilayerPolylineSymbol {

  public static Symbol createFromInternal(CoreMultilayerPolylineSymbol coreMultilayerPolylineSymbol) {
    return null;
  }
}
