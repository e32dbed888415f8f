/* Stand-in for the map SDK's UsngGrid (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.mapping.view;

public class UsngGrid {

  public enum LabelUnit {
    KILOMETERS_METERS, METERS
  }
}
