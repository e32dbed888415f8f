/* Stand-in for the map SDK's SimpleRenderer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSimpleRenderer;

public class SimpleRenderer {

  public static Renderer createFromInternal(CoreSimpleRenderer renderer) {
    return null;
  }
}
