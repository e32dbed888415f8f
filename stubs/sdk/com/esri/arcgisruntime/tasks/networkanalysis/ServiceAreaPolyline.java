/* Stand-in for the map SDK's ServiceAreaPolyline (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreServiceAreaPolyline;

public class ServiceAreaPolyline {

  public static ServiceAreaPolyline createFromInternal(CoreServiceAreaPolyline coreServiceAreaPolyline) {
    return null;
  }
}
