/* Stand-in for the map SDK's RangeDomain (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreRangeDomain;

public class RangeDomain {

  public static Domain createFromInternal(CoreRangeDomain coreDomain) {
    return null;
  }
}
