/* Stand-in for the map SDK's ServiceAreaParameters (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreServiceAreaParameters;

public class ServiceAreaParameters {

  public static ServiceAreaParameters createFromInternal(CoreServiceAreaParameters serviceAreaParameters) {
    return null;
  }

  public CoreServiceAreaParameters getInternal() {
    return null;
  }
}
