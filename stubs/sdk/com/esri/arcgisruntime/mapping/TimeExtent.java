/* Stand-in for the map SDK's time extent (the SDK itself can't be had here): what the time-aware adapter uses. */
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreTimeExtent;

public class TimeExtent {

  // Converter hook: the engine stand-in has no objects behind this class.

  public static TimeExtent createFromInternal(CoreTimeExtent coreTimeExtent) {
    return null;
  }
}
