/* Stand-in for the map SDK's GeoprocessingDouble (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDouble;

public class GeoprocessingDouble {

  public static GeoprocessingParameter createFromInternal(CoreGeoprocessingDouble parameter) {
    return null;
  }
}
