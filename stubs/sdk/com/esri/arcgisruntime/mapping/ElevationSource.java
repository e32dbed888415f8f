/* Stand-in for the map SDK's ElevationSource (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreElevationSource;

public class ElevationSource {

  public CoreElevationSource getInternal() {
    return null;
  }
}
