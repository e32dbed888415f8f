/* Stand-in for the map SDK's proximity result (the SDK itself can't be had here): the nearest point found. */
package com.esri.arcgisruntime.geometry;

public final class ProximityResult {

  private final Point mCoordinate;

  ProximityResult(Point coordinate) {
    mCoordinate = coordinate;
  }

  public Point getCoordinate() {
    return mCoordinate;
  }
}
