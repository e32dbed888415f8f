/* Stand-in for the map SDK's GeoprocessingLinearUnit (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLinearUnit;

public class GeoprocessingLinearUnit {

  public static GeoprocessingParameter createFromInternal(CoreGeoprocessingLinearUnit parameter) {
    return null;
  }

  public enum Unit {
    CENTIMETER, DECIMETER, KILOMETER, METER, MILLIMETER, POINT, US_NAUTICAL_MILE, US_SURVEY_FOOT,
    US_SURVEY_INCH, US_SURVEY_MILE, US_SURVEY_YARD
  }
}
