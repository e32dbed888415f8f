/* Stand-in for the map SDK's GeographicTransformationStep (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreGeographicTransformationStep;

public class GeographicTransformationStep {

  public static GeographicTransformationStep createFromInternal(CoreGeographicTransformationStep coreGeographicTransformationStep) {
    return null;
  }

  public CoreGeographicTransformationStep getInternal() {
    return null;
  }
}
