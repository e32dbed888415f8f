/* Stand-in for the map SDK's ColorRamp (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.raster;

public class ColorRamp {

  public enum PresetType {
    NONE, ELEVATION, DEM_LIGHT, DEM_SCREEN
  }
}
