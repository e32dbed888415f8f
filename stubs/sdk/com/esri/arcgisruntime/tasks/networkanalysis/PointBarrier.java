/* Stand-in for the map SDK's PointBarrier (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CorePointBarrier;

public class PointBarrier {

  public static PointBarrier createFromInternal(CorePointBarrier corePointBarrier) {
    return null;
  }

  public CorePointBarrier getInternal() {
    return null;
  }
}
