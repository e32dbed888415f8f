/* Stand-in for the map SDK's RasterElevationSource (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreRasterElevationSource;

public class RasterElevationSource {

  public static ElevationSource createFromInternal(CoreRasterElevationSource source) {
    return null;
  }
}
