/* Stand-in for the map SDK's GeoprocessingDataFile (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDataFile;

public class GeoprocessingDataFile {

  public static GeoprocessingParameter createFromInternal(CoreGeoprocessingDataFile parameter) {
    return null;
  }
}
