/* Stand-in for the map SDK's PointBuilder (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePointBuilder;

public class PointBuilder {

  public static GeometryBuilder createFromInternal(CorePointBuilder geometryBuilder) {
    return null;
  }
}
