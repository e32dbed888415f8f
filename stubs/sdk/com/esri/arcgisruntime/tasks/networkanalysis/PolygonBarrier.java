/* Stand-in for the map SDK's PolygonBarrier (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CorePolygonBarrier;

public class PolygonBarrier {

  public static PolygonBarrier createFromInternal(CorePolygonBarrier corePolygonBarrier) {
    return null;
  }

  public CorePolygonBarrier getInternal() {
    return null;
  }
}
