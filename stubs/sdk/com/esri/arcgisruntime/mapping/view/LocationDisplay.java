/*
 * Stand-in for the map SDK's location display (the SDK itself can't be had here): the auto-pan mode,
 * started state and location listeners of the map view; it does not read any location yet.
 */
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.location.LocationDataSource;
import java.util.ArrayList;
import java.util.List;

public final class LocationDisplay {

  public enum AutoPanMode {
    OFF, RECENTER, NAVIGATION, COMPASS_NAVIGATION
  }

  public interface LocationChangedListener {
    void onLocationChanged(LocationChangedEvent locationChangedEvent);
  }

  /** A new location of a location display. */
  public static final class LocationChangedEvent {

    private final LocationDisplay mSource;
    private final LocationDataSource.Location mLocation;

    public LocationChangedEvent(LocationDisplay source, LocationDataSource.Location location) {
      mSource = source;
      mLocation = location;
    }

    public LocationDisplay getSource() {
      return mSource;
    }

    public LocationDataSource.Location getLocation() {
      return mLocation;
    }
  }

  private final MapView mMapView;
  private final List<LocationChangedListener> mLocationChangedListeners = new ArrayList<>();
  private AutoPanMode mAutoPanMode = AutoPanMode.OFF;
  private boolean mStarted;
  private Point mMapLocation;

  LocationDisplay(MapView mapView) {
    mMapView = mapView;
  }

  public AutoPanMode getAutoPanMode() {
    return mAutoPanMode;
  }

  public void setAutoPanMode(AutoPanMode autoPanMode) {
    mAutoPanMode = autoPanMode;
  }

  public void startAsync() {
    mStarted = true;
  }

  public void stop() {
    mStarted = false;
  }

  public boolean isStarted() {
    return mStarted;
  }

  /** The last location in the map's spatial reference; null before the first one. */
  public Point getMapLocation() {
    return mMapLocation;
  }

  public void addLocationChangedListener(LocationChangedListener listener) {
    mLocationChangedListeners.add(listener);
  }
}
