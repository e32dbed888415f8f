/* Stand-in for the map SDK's envelope builder (the SDK itself can't be had here): empty until a geometry gives its extent. */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreEnvelopeBuilder;

public class EnvelopeBuilder extends GeometryBuilder {

  private Envelope mEnvelope;

  public EnvelopeBuilder(SpatialReference spatialReference) {
    super(spatialReference);
    mEnvelope = new Envelope(Double.NaN, Double.NaN, Double.NaN, Double.NaN, spatialReference);
  }

  @Override
  public Envelope toGeometry() {
    return mEnvelope;
  }

  @Override
  public void replaceGeometry(Geometry geometry) {
    mEnvelope = geometry.getExtent();
  }

  public static GeometryBuilder createFromInternal(CoreEnvelopeBuilder geometryBuilder) {
    return null;
  }
}
