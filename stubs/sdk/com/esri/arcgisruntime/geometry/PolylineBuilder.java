/* Stand-in for the map SDK's polyline builder (the SDK itself can't be had here). */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePolylineBuilder;

public class PolylineBuilder extends MultipartBuilder {

  public PolylineBuilder(SpatialReference spatialReference) {
    super(spatialReference, 2);
  }

  @Override
  public Polyline toGeometry() {
    return new Polyline(toParts(), getSpatialReference());
  }

  public static GeometryBuilder createFromInternal(CorePolylineBuilder geometryBuilder) {
    return null;
  }
}
