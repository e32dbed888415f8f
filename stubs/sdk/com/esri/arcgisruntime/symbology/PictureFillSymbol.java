/* Stand-in for the map SDK's PictureFillSymbol (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbol;

public class PictureFillSymbol {

  public static Symbol createFromInternal(CorePictureFillSymbol corePictureFillSymbol) {
    return null;
  }
}
