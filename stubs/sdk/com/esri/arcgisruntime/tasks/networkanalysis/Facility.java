/* Stand-in for the map SDK's Facility (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreFacility;

public class Facility {

  public static Facility createFromInternal(CoreFacility coreFacility) {
    return null;
  }

  public CoreFacility getInternal() {
    return null;
  }
}
