/* Stand-in for the map SDK's PictureMarkerSymbolLayer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbolLayer;

public class PictureMarkerSymbolLayer {

  public static SymbolLayer createFromInternal(CorePictureMarkerSymbolLayer coreSymbolLayer) {
    return null;
  }
}
