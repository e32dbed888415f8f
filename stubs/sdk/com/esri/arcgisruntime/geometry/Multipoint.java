/* Stand-in for the map SDK's multipoint (the SDK itself can't be had here). */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreMultipoint;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Multipoint extends Geometry {

  private final List<Point> mPoints;

  Multipoint(List<Point> points, SpatialReference spatialReference) {
    super(spatialReference);
    mPoints = Collections.unmodifiableList(new ArrayList<>(points));
  }

  public List<Point> getPoints() {
    return mPoints;
  }

  @Override
  public GeometryType getGeometryType() {
    return GeometryType.MULTIPOINT;
  }

  @Override
  public Envelope getExtent() {
    return new Polygon(Collections.singletonList(new ImmutablePart(mPoints)), getSpatialReference()).getExtent();
  }

  @Override
  public boolean isEmpty() {
    return mPoints.isEmpty();
  }

  @Override
  JsonObject toJsonObject() {
    JsonArray points = new JsonArray();
    for (Point point : mPoints) {
      JsonArray xy = new JsonArray();
      xy.add(point.getX());
      xy.add(point.getY());
      points.add(xy);
    }
    JsonObject json = new JsonObject();
    json.add("points", points);
    return json;
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static Geometry createFromInternal(CoreMultipoint geometry) {
    // Always gives null in this stub, whatever core multipoint is passed, unlike the SDK, which
    // wraps that core object in a multipoint.
    return null;
  }
}
