/* Stand-in for the map SDK's location source (the SDK itself can't be had here). */
package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.internal.jni.CoreLocation;

public abstract class LocationDataSource {

  /** One fix: its position in WGS84. */
  public static class Location {

    private final Point mPosition;
    private final CoreLocation mCoreLocation;

    public Location(Point position) {
      mPosition = position;
      mCoreLocation = null;
    }

    /** A location over an engine location, which gives the engine stand-in no position. */
    protected Location(CoreLocation coreLocation) {
      mPosition = null;
      mCoreLocation = coreLocation;
    }

    public Point getPosition() {
      return mPosition;
    }

    public CoreLocation getInternal() {
      return mCoreLocation;
    }
  }
}
