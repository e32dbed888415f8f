/* Stand-in for the map SDK's AnnotationLayer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreAnnotationLayer;

public class AnnotationLayer {

  public static Layer createFromInternal(CoreAnnotationLayer coreLayer) {
    return null;
  }
}
