/* Stand-in for the map SDK's PolylineBarrier (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CorePolylineBarrier;

public class PolylineBarrier {

  public static PolylineBarrier createFromInternal(CorePolylineBarrier corePolylineBarrier) {
    return null;
  }

  public CorePolylineBarrier getInternal() {
    return null;
  }
}
