/* Stand-in for the map SDK's PolylineBuilder (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePolylineBuilder;

public class PolylineBuilder {

  public static GeometryBuilder createFromInternal(CorePolylineBuilder geometryBuilder) {
    return null;
  }
}
