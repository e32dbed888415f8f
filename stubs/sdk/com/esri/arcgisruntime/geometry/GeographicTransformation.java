/* Stand-in for the map SDK's GeographicTransformation (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreGeographicTransformation;

public class GeographicTransformation {

  public static DatumTransformation createFromInternal(CoreGeographicTransformation core) {
    return null;
  }
}
