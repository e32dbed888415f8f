/* Stand-in for the map SDK's LatitudeLongitudeGrid (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.mapping.view;

public class LatitudeLongitudeGrid {

  public enum LabelFormat {
    DECIMAL_DEGREES, DEGREES_MINUTES_SECONDS
  }
}
