/* Stand-in for the map SDK's MapServiceLayerIdInfo (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.internal.jni.CoreMapServiceLayerIdInfo;

public class MapServiceLayerIdInfo {

  public static IdInfo createFromInternal(CoreMapServiceLayerIdInfo coreIdInfo) {
    return null;
  }
}
