/* Stand-in for the map SDK's ClosestFacilityTaskInfo (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreClosestFacilityTaskInfo;

public class ClosestFacilityTaskInfo {

  public static ClosestFacilityTaskInfo createFromInternal(CoreClosestFacilityTaskInfo closestFacilityTaskInfo) {
    return null;
  }
}
