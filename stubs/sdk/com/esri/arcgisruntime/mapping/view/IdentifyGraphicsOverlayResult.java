/* Stand-in for the map SDK's IdentifyGraphicsOverlayResult (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreIdentifyGraphicsOverlayResult;

public class IdentifyGraphicsOverlayResult {

  public static IdentifyGraphicsOverlayResult createFromInternal(CoreIdentifyGraphicsOverlayResult coreIdentifyGraphicsOverlayResult) {
    return null;
  }
}
