/* Stand-in for the map SDK's time value (the SDK itself can't be had here): what the time-aware adapter uses. */
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreTimeValue;

public class TimeValue {

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static TimeValue createFromInternal(CoreTimeValue coreTimeValue) {
    return null;
  }

  public CoreTimeValue getInternal() {
    return null;
  }
}
