/* Stand-in for the map SDK's RGBRenderer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.raster;

public class RGBRenderer {

  public enum PansharpenType {
    NONE, IHS, BROVEY, MEAN, ESRI, GRAM_SCHMIDT
  }
}
