/* Stand-in for the map SDK's MosaicDatasetRaster (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.raster;

import com.esri.arcgisruntime.internal.jni.CoreMosaicDatasetRaster;

public class MosaicDatasetRaster {

  public static Raster createFromInternal(CoreMosaicDatasetRaster coreRaster) {
    return null;
  }
}
