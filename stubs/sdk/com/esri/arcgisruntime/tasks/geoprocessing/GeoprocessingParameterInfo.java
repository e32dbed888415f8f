/* Stand-in for the map SDK's GeoprocessingParameterInfo (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameterInfo;

public class GeoprocessingParameterInfo {

  public static GeoprocessingParameterInfo createFromInternal(CoreGeoprocessingParameterInfo coreGeoprocessingParameterInfo) {
    return null;
  }

  public enum Direction {
    INPUT, OUTPUT
  }
}
