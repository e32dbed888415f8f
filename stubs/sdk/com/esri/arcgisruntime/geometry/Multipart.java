/* Stand-in for the map SDK's multipart geometry (the SDK itself can't be had here). */
package com.esri.arcgisruntime.geometry;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class Multipart extends Geometry {

  private final List<ImmutablePart> mParts;

  Multipart(List<ImmutablePart> parts, SpatialReference spatialReference) {
    super(spatialReference);
    mParts = Collections.unmodifiableList(new ArrayList<>(parts));
  }

  /**
   * Returns an unmodifiable List copied at construction, whereas the SDK's Multipart.getParts
   * returns an ImmutablePartCollection.
   */
  public List<ImmutablePart> getParts() {
    return mParts;
  }

  @Override
  public Envelope getExtent() {
    double xmin = Double.NaN;
    double ymin = Double.NaN;
    double xmax = Double.NaN;
    double ymax = Double.NaN;
    for (ImmutablePart part : mParts) {
      for (Point point : part.getPoints()) {
        xmin = Double.isNaN(xmin) ? point.getX() : Math.min(xmin, point.getX());
        ymin = Double.isNaN(ymin) ? point.getY() : Math.min(ymin, point.getY());
        xmax = Double.isNaN(xmax) ? point.getX() : Math.max(xmax, point.getX());
        ymax = Double.isNaN(ymax) ? point.getY() : Math.max(ymax, point.getY());
      }
    }
    return new Envelope(xmin, ymin, xmax, ymax, getSpatialReference());
  }

  @Override
  public boolean isEmpty() {
    return getExtent().isEmpty();
  }

  /** The parts as JSON arrays of [x, y] pairs, under the given member name. */
  JsonObject toJsonObject(String member) {
    JsonArray parts = new JsonArray();
    for (ImmutablePart part : mParts) {
      JsonArray points = new JsonArray();
      for (Point point : part.getPoints()) {
        JsonArray xy = new JsonArray();
        xy.add(point.getX());
        xy.add(point.getY());
        points.add(xy);
      }
      parts.add(points);
    }
    JsonObject json = new JsonObject();
    json.add(member, parts);
    return json;
  }
}
