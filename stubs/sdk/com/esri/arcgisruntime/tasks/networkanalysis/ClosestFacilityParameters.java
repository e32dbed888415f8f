/* Stand-in for the map SDK's ClosestFacilityParameters (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreClosestFacilityParameters;

public class ClosestFacilityParameters {

  public static ClosestFacilityParameters createFromInternal(CoreClosestFacilityParameters closestFacilityParameters) {
    return null;
  }

  public CoreClosestFacilityParameters getInternal() {
    return null;
  }
}
