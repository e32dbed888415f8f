/*
 * Stand-in for the map SDK's internal map view (the SDK itself can't be had here): what the sketch
 * tools ask of the view they sketch on, answered from the public MapView (its map, spatial
 * reference, graphics overlays and screen-to-map conversion). The overlay added through it is the
 * sketch overlay that the tools draw into.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.mapping.view.SpatialReferenceChangedListener;

public final class MapViewImpl {

  private final MapView mMapView;
  private GraphicsOverlay mSketchOverlay;

  public MapViewImpl(MapView mapView) {
    mMapView = mapView;
  }

  public ArcGISMap getMap() {
    return mMapView.getMap();
  }

  public void addGraphicsOverlay(GraphicsOverlay overlay) {
    mSketchOverlay = overlay;
    mMapView.getGraphicsOverlays().add(overlay);
  }

  public GraphicsOverlay getSketchOverlay() {
    return mSketchOverlay;
  }

  public SpatialReference getSpatialReference() {
    return mMapView.getSpatialReference();
  }

  /** The map point under the screen point {x, y} (in pixels from the view's top left). */
  public Point screenToLocation(double[] screenPoint) {
    return mMapView.screenToLocation(
        new android.graphics.Point((int) Math.round(screenPoint[0]), (int) Math.round(screenPoint[1])));
  }

  /** The stand-in's map keeps the spatial reference it loaded with, so the listener is never called. */
  public void addSpatialReferenceChangedListener(SpatialReferenceChangedListener listener) {
  }
}
