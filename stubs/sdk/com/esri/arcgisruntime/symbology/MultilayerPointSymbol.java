/* Stand-in for the map SDK's MultilayerPointSymbol (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreMultilayerPointSymbol;

public class MultilayerPointSymbol {

  public static Symbol createFromInternal(CoreMultilayerPointSymbol coreMultilayerPointSymbol) {
    return null;
  }
}
