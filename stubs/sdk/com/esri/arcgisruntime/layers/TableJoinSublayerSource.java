/* Stand-in for the map SDK's TableJoinSublayerSource (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreTableJoinSublayerSource;

public class TableJoinSublayerSource {

  public static SublayerSource createFromInternal(CoreTableJoinSublayerSource coreSublayerSource) {
    return null;
  }

  public enum JoinType {
    INNER_JOIN, LEFT_OUTER_JOIN
  }
}
