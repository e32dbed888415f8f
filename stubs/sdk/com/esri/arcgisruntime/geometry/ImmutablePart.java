/* Stand-in for the map SDK's part of a polygon or polyline (the SDK itself can't be had here). */
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImmutablePart {

  private final List<Point> mPoints;

  ImmutablePart(List<Point> points) {
    mPoints = Collections.unmodifiableList(new ArrayList<>(points));
  }

  public Iterable<Point> getPoints() {
    return mPoints;
  }

  public Point getStartPoint() {
    return mPoints.isEmpty() ? null : mPoints.get(0);
  }
}
