/* Stand-in for the map SDK's FeatureCollection (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFeatureCollection;

public class FeatureCollection {

  public CoreFeatureCollection getInternal() {
    return null;
  }
}
