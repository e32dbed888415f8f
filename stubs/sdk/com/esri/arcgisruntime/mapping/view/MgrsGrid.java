/* Stand-in for the map SDK's MgrsGrid (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.mapping.view;

public class MgrsGrid {

  public enum LabelUnit {
    KILOMETERS_METERS, METERS
  }
}
