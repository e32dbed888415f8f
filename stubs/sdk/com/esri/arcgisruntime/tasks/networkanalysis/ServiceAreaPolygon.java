/* Stand-in for the map SDK's ServiceAreaPolygon (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreServiceAreaPolygon;

public class ServiceAreaPolygon {

  public static ServiceAreaPolygon createFromInternal(CoreServiceAreaPolygon coreServiceAreaPolygon) {
    return null;
  }
}
