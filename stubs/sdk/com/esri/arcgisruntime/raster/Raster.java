/* Stand-in for the map SDK's Raster (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.raster;

import com.esri.arcgisruntime.internal.jni.CoreRaster;

public class Raster {

  public static Raster createFromInternal(CoreRaster coreRaster) {
    return null;
  }
}
