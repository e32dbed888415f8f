/* Stand-in for the map SDK's ArcGISTiledElevationSource (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledElevationSource;

public class ArcGISTiledElevationSource {

  public static ElevationSource createFromInternal(CoreArcGISTiledElevationSource source) {
    return null;
  }
}
