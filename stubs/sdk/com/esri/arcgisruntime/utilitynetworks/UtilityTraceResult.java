/* Stand-in for the map SDK's UtilityTraceResult (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceResult;

public class UtilityTraceResult {

  public static UtilityTraceResult createFromInternal(CoreUtilityTraceResult coreUtilityTraceResult) {
    return null;
  }

  public enum Type {
    ELEMENTS
  }
}
