/* Stand-in for the map SDK's Stop (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreStop;

public class Stop {

  public static Stop createFromInternal(CoreStop coreStop) {
    return null;
  }

  public CoreStop getInternal() {
    return null;
  }

  public enum Type {
    STOP, WAYPOINT, REST_BREAK
  }
}
