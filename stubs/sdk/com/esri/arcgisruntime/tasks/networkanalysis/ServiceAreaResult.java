/* Stand-in for the map SDK's ServiceAreaResult (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreServiceAreaResult;

public class ServiceAreaResult {

  public static ServiceAreaResult createFromInternal(CoreServiceAreaResult serviceAreaResult) {
    return null;
  }
}
