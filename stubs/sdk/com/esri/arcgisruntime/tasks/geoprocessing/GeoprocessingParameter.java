/* Stand-in for the map SDK's GeoprocessingParameter (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameter;

public class GeoprocessingParameter {

  public CoreGeoprocessingParameter getInternal() {
    return null;
  }

  public enum Type {
    GEOPROCESSING_BOOLEAN, GEOPROCESSING_DATA_FILE, GEOPROCESSING_DATE, GEOPROCESSING_DOUBLE,
    GEOPROCESSING_LINEAR_UNIT, GEOPROCESSING_LONG, GEOPROCESSING_MULTI_VALUE, GEOPROCESSING_RASTER,
    GEOPROCESSING_STRING, GEOPROCESSING_FEATURES, GEOPROCESSING_UNKNOWN_PARAMETER
  }
}
