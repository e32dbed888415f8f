/* Stand-in for the map SDK's EnvelopeBuilder (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreEnvelopeBuilder;

public class EnvelopeBuilder {

  public static GeometryBuilder createFromInternal(CoreEnvelopeBuilder geometryBuilder) {
    return null;
  }
}
