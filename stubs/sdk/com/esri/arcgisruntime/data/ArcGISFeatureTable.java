/* Stand-in for the map SDK's ArcGISFeatureTable (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreArcGISFeatureTable;

public class ArcGISFeatureTable {

  public CoreArcGISFeatureTable getInternal() {
    return null;
  }
}
