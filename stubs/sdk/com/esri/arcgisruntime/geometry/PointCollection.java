/* Stand-in for the map SDK's point collection (the SDK itself can't be had here). */
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;
import java.util.List;

public final class PointCollection {

  private final List<Point> mPoints = new ArrayList<>();

  public PointCollection(Iterable<Point> points) {
    for (Point point : points) {
      mPoints.add(point);
    }
  }

  List<Point> getPoints() {
    return mPoints;
  }
}
