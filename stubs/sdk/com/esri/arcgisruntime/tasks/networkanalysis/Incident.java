/* Stand-in for the map SDK's Incident (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreIncident;

public class Incident {

  public static Incident createFromInternal(CoreIncident coreIncident) {
    return null;
  }

  public CoreIncident getInternal() {
    return null;
  }
}
