/* Stand-in for the map SDK's RasterSublayerSource (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreRasterSublayerSource;

public class RasterSublayerSource {

  public static SublayerSource createFromInternal(CoreRasterSublayerSource coreSublayerSource) {
    return null;
  }
}
