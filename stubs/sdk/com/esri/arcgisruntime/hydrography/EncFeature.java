/* Stand-in for the map SDK's EncFeature (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.hydrography;

import com.esri.arcgisruntime.internal.jni.CoreENCFeature;

public class EncFeature {

  public static EncFeature createFromInternal(CoreENCFeature coreEncFeature) {
    return null;
  }
}
