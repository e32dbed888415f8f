/* Stand-in for the map SDK's GeoprocessingFeatures (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingFeatures;

public class GeoprocessingFeatures {

  public static GeoprocessingParameter createFromInternal(CoreGeoprocessingFeatures parameter) {
    return null;
  }
}
