/* Stand-in for the map SDK's polyline (the SDK itself can't be had here). */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePolyline;
import com.google.gson.JsonObject;
import java.util.List;

public class Polyline extends Multipart {

  Polyline(List<ImmutablePart> paths, SpatialReference spatialReference) {
    super(paths, spatialReference);
  }

  @Override
  public GeometryType getGeometryType() {
    return GeometryType.POLYLINE;
  }

  @Override
  JsonObject toJsonObject() {
    return toJsonObject("paths");
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static Geometry createFromInternal(CorePolyline geometry) {
    return null;
  }
}
