/* Stand-in for the map SDK's ModelSceneSymbol (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreModelSceneSymbol;

public class ModelSceneSymbol {

  public static Symbol createFromInternal(CoreModelSceneSymbol coreModelSceneSymbol) {
    return null;
  }
}
