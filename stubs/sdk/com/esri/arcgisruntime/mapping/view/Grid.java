/* Stand-in for the map SDK's Grid (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.mapping.view;

public class Grid {

  public enum LabelPosition {
    GEOGRAPHIC, BOTTOM_LEFT, TOP_LEFT, BOTTOM_RIGHT, TOP_RIGHT, CENTER, ALL_SIDES
  }
}
