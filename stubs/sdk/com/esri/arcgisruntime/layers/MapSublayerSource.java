/* Stand-in for the map SDK's MapSublayerSource (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreMapSublayerSource;

public class MapSublayerSource {

  public static SublayerSource createFromInternal(CoreMapSublayerSource coreSublayerSource) {
    return null;
  }
}
