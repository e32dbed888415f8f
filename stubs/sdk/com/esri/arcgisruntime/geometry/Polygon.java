/* Stand-in for the map SDK's polygon (the SDK itself can't be had here). */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePolygon;
import com.google.gson.JsonObject;
import java.util.Collections;
import java.util.List;

public class Polygon extends Multipart {

  public Polygon(PointCollection points) {
    this(Collections.singletonList(new ImmutablePart(points.getPoints())),
        points.getPoints().isEmpty() ? null : points.getPoints().get(0).getSpatialReference());
  }

  Polygon(List<ImmutablePart> rings, SpatialReference spatialReference) {
    super(rings, spatialReference);
  }

  @Override
  public GeometryType getGeometryType() {
    return GeometryType.POLYGON;
  }

  @Override
  JsonObject toJsonObject() {
    return toJsonObject("rings");
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static Geometry createFromInternal(CorePolygon geometry) {
    return null;
  }
}
