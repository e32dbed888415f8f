/* Stand-in for the map SDK's CoordinateFormatter (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.geometry;

public class CoordinateFormatter {

  public enum GarsConversionMode {
    CENTER, LOWER_LEFT
  }

  public enum LatitudeLongitudeFormat {
    DECIMAL_DEGREES, DEGREES_DECIMAL_MINUTES, DEGREES_MINUTES_SECONDS
  }

  public enum MgrsConversionMode {
    AUTOMATIC, NEW_180_IN_ZONE_01, NEW_180_IN_ZONE_60, OLD_180_IN_ZONE_01, OLD_180_IN_ZONE_60
  }

  public enum UtmConversionMode {
    LATITUDE_BAND_INDICATORS, NORTH_SOUTH_INDICATORS
  }
}
