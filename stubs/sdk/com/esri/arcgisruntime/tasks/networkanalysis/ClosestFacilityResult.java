/* Stand-in for the map SDK's ClosestFacilityResult (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreClosestFacilityResult;

public class ClosestFacilityResult {

  public static ClosestFacilityResult createFromInternal(CoreClosestFacilityResult closestFacilityResult) {
    return null;
  }
}
