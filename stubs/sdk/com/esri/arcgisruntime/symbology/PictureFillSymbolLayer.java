/* Stand-in for the map SDK's PictureFillSymbolLayer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbolLayer;

public class PictureFillSymbolLayer {

  public static SymbolLayer createFromInternal(CorePictureFillSymbolLayer coreSymbolLayer) {
    return null;
  }
}
