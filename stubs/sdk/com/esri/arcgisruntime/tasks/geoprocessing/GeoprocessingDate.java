/* Stand-in for the map SDK's GeoprocessingDate (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDate;

public class GeoprocessingDate {

  public static GeoprocessingParameter createFromInternal(CoreGeoprocessingDate parameter) {
    return null;
  }
}
