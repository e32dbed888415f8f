/* Stand-in for the map SDK's GeoprocessingString (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingString;

public class GeoprocessingString {

  public static GeoprocessingParameter createFromInternal(CoreGeoprocessingString parameter) {
    return null;
  }
}
