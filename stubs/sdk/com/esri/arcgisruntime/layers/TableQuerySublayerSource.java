/* Stand-in for the map SDK's TableQuerySublayerSource (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreTableQuerySublayerSource;

public class TableQuerySublayerSource {

  public static SublayerSource createFromInternal(CoreTableQuerySublayerSource coreSublayerSource) {
    return null;
  }
}
