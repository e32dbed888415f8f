/* Stand-in for the map SDK's ImageServiceRaster (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.raster;

import com.esri.arcgisruntime.internal.jni.CoreImageServiceRaster;

public class ImageServiceRaster {

  public static Raster createFromInternal(CoreImageServiceRaster coreRaster) {
    return null;
  }
}
