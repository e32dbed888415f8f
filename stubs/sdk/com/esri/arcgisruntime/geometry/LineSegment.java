/* Stand-in for the map SDK's LineSegment (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreLineSegment;

public class LineSegment {

  public static Segment createFromInternal(CoreLineSegment segment) {
    return null;
  }
}
