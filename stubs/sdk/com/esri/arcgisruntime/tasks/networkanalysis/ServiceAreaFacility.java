/* Stand-in for the map SDK's ServiceAreaFacility (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreServiceAreaFacility;

public class ServiceAreaFacility {

  public static ServiceAreaFacility createFromInternal(CoreServiceAreaFacility coreServiceAreaFacility) {
    return null;
  }

  public CoreServiceAreaFacility getInternal() {
    return null;
  }
}
