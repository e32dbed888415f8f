/* Stand-in for the map SDK's GeoprocessingBoolean (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingBoolean;

public class GeoprocessingBoolean {

  public static GeoprocessingParameter createFromInternal(CoreGeoprocessingBoolean parameter) {
    return null;
  }
}
