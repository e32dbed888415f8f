/* Stand-in for the map SDK's ArcGISFeature (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreArcGISFeature;

public class ArcGISFeature {

  public static Feature createFromInternal(CoreArcGISFeature coreArcGISFeature) {
    return null;
  }
}
