/*
 * Stand-in for the map SDK's location display (the SDK itself can't be had here): once started it
 * reads the fixes of android.location.LocationManager's GPS and network providers on the main
 * looper, keeps the last one projected to the map's spatial reference, applies the auto-pan mode
 * to the map view's viewpoint (recentre; the navigation modes also turn the map to the fix's
 * heading, the compass itself is not read) and hands each fix to the location listeners.
 */
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.geometry.SpatialReferences;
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

  private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
  private static final long MIN_TIME_MS = 1000;

  private final MapView mMapView;
  private final List<LocationChangedListener> mLocationChangedListeners = new ArrayList<>();
  private final LocationListener mLocationListener = new LocationListener() {
    @Override
    public void onLocationChanged(Location location) {
      onFix(location);
    }

    // these three are abstract before API 30
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
  };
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

  /** Asks the location manager's GPS and network providers for fixes, delivered on the main looper. */
  public void startAsync() {
    if (mStarted) {
      return;
    }
    for (String provider : PROVIDERS) {
      if (getLocationManager().getAllProviders().contains(provider)) {
        getLocationManager().requestLocationUpdates(provider, MIN_TIME_MS, 0, mLocationListener,
            Looper.getMainLooper());
      }
    }
    mStarted = true;
  }

  public void stop() {
    getLocationManager().removeUpdates(mLocationListener);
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

  public boolean removeLocationChangedListener(LocationChangedListener listener) {
    return mLocationChangedListeners.remove(listener);
  }

  private LocationManager getLocationManager() {
    return (LocationManager) mMapView.getContext().getSystemService(Context.LOCATION_SERVICE);
  }

  /** A fix: kept in the map's spatial reference, applied to the viewpoint, then handed to the listeners. */
  private void onFix(Location fix) {
    Point position = new Point(fix.getLongitude(), fix.getLatitude(), SpatialReferences.getWgs84());
    SpatialReference spatialReference = mMapView.getSpatialReference();
    mMapLocation = spatialReference == null ? position : (Point) GeometryEngine.project(position, spatialReference);
    if (mAutoPanMode != AutoPanMode.OFF) {
      mMapView.setViewpointCenterAsync(mMapLocation);
    }
    if ((mAutoPanMode == AutoPanMode.NAVIGATION || mAutoPanMode == AutoPanMode.COMPASS_NAVIGATION)
        && fix.hasBearing()) {
      mMapView.setViewpointRotationAsync(fix.getBearing());
    }
    LocationChangedEvent event = new LocationChangedEvent(this, new LocationDataSource.Location(position));
    for (LocationChangedListener listener : new ArrayList<>(mLocationChangedListeners)) {
      listener.onLocationChanged(event);
    }
  }
}
