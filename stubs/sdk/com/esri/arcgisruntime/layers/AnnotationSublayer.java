/* Stand-in for the map SDK's AnnotationSublayer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreAnnotationSublayer;

public class AnnotationSublayer {

  public static AnnotationSublayer createFromInternal(CoreAnnotationSublayer coreAnnotationSublayer) {
    return null;
  }
}
