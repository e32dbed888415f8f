/* Stand-in for the map SDK's GeoprocessingLong (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLong;

public class GeoprocessingLong {

  public static GeoprocessingParameter createFromInternal(CoreGeoprocessingLong parameter) {
    return null;
  }
}
