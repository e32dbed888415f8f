/* Stand-in for the map SDK's GeoprocessingUnknownParameter (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingUnknownParameter;

public class GeoprocessingUnknownParameter {

  public static GeoprocessingParameter createFromInternal(CoreGeoprocessingUnknownParameter parameter) {
    return null;
  }
}
