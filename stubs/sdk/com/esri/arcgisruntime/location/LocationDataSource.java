/* Stand-in for the map SDK's location source (the SDK itself can't be had here). */
package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.geometry.Point;

public abstract class LocationDataSource {

  /** One fix: its position in WGS84. */
  public static class Location {

    private final Point mPosition;

    public Location(Point position) {
      mPosition = position;
    }

    public Point getPosition() {
      return mPosition;
    }
  }
}
