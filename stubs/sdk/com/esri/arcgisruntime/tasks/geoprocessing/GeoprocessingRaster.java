/* Stand-in for the map SDK's GeoprocessingRaster (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingRaster;

public class GeoprocessingRaster {

  public static GeoprocessingParameter createFromInternal(CoreGeoprocessingRaster parameter) {
    return null;
  }
}
