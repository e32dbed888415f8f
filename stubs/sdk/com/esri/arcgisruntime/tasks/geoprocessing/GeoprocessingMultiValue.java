/* Stand-in for the map SDK's GeoprocessingMultiValue (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingMultiValue;

public class GeoprocessingMultiValue {

  public static GeoprocessingParameter createFromInternal(CoreGeoprocessingMultiValue parameter) {
    return null;
  }
}
