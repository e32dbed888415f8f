/* Stand-in for the map SDK's EncDataset (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.hydrography;

import com.esri.arcgisruntime.internal.jni.CoreENCDataset;

public class EncDataset {

  public static EncDataset createFromInternal(CoreENCDataset coreEncDataset) {
    return null;
  }
}
