/* Stand-in for the map SDK's editable part of a polyline or polygon (the SDK itself can't be had here): a list of points. */
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;
import java.util.List;

public final class Part {

  private final List<Point> mPoints = new ArrayList<>();

  Part() {
  }

  public int getPointCount() {
    return mPoints.size();
  }

  public Point getPoint(int index) {
    return mPoints.get(index);
  }

  public void addPoint(Point point) {
    mPoints.add(point);
  }

  public void addPoint(int index, Point point) {
    mPoints.add(index, point);
  }

  public void removePoint(int index) {
    mPoints.remove(index);
  }

  List<Point> getPoints() {
    return mPoints;
  }
}
