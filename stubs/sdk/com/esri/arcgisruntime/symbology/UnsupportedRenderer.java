/* Stand-in for the map SDK's UnsupportedRenderer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreUnsupportedRenderer;

public class UnsupportedRenderer {

  public static Renderer createFromInternal(CoreUnsupportedRenderer renderer) {
    return null;
  }
}
