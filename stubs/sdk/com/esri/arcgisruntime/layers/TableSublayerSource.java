/* Stand-in for the map SDK's TableSublayerSource (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreTableSublayerSource;

public class TableSublayerSource {

  public static SublayerSource createFromInternal(CoreTableSublayerSource coreSublayerSource) {
    return null;
  }
}
