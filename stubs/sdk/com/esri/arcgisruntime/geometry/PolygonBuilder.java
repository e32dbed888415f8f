/* Stand-in for the map SDK's polygon builder (the SDK itself can't be had here). */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePolygonBuilder;

public class PolygonBuilder extends MultipartBuilder {

  public PolygonBuilder(SpatialReference spatialReference) {
    super(spatialReference, 3);
  }

  @Override
  public Polygon toGeometry() {
    return new Polygon(toParts(), getSpatialReference());
  }

  public static GeometryBuilder createFromInternal(CorePolygonBuilder geometryBuilder) {
    return null;
  }
}
