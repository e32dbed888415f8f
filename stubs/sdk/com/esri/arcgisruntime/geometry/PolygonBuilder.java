/* Stand-in for the map SDK's PolygonBuilder (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePolygonBuilder;

public class PolygonBuilder {

  public static GeometryBuilder createFromInternal(CorePolygonBuilder geometryBuilder) {
    return null;
  }
}
