/*
 * Stand-in for the map SDK's map view (the SDK itself can't be had here). A plain View that renders
 * nothing: it keeps the map, the viewpoint (centre and scale, or an extent to fit, and rotation),
 * the graphics overlays, the callout and the location display, and converts between screen points
 * and map points from the viewpoint and its own size; identify asks the map-image layers' services.
 */
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointCollection;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.internal.concurrent.TaskExecutor;
import com.esri.arcgisruntime.internal.concurrent.TaskFuture;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.util.ListenableArrayList;
import com.esri.arcgisruntime.util.ListenableList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapView extends View {

  private static final double METERS_PER_INCH = 0.0254;
  private static final double METERS_PER_DEGREE = Math.PI * 6378137 / 180;

  private final ListenableList<GraphicsOverlay> mGraphicsOverlays = new ListenableArrayList<>();
  private final Callout mCallout = new Callout(this);
  private final LocationDisplay mLocationDisplay = new LocationDisplay(this);
  private final BackgroundGrid mBackgroundGrid = new BackgroundGrid();
  private ArcGISMap mMap;
  private boolean mAttributionTextVisible = true;
  // the viewpoint: an extent to fit, or a centre with a scale
  private Envelope mTargetExtent;
  private Point mCenter;
  private double mScale = Double.NaN;
  private double mRotation;

  public MapView(Context context) {
    super(context);
  }

  public MapView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ArcGISMap getMap() {
    return mMap;
  }

  /** Shows the map, which then loads with its layers. */
  public void setMap(ArcGISMap map) {
    mMap = map;
    if (map != null) {
      map.loadAsync();
    }
  }

  public void setAttributionTextVisible(boolean visible) {
    mAttributionTextVisible = visible;
  }

  public BackgroundGrid getBackgroundGrid() {
    return mBackgroundGrid;
  }

  public LocationDisplay getLocationDisplay() {
    return mLocationDisplay;
  }

  public Callout getCallout() {
    return mCallout;
  }

  public ListenableList<GraphicsOverlay> getGraphicsOverlays() {
    return mGraphicsOverlays;
  }

  /** The map's spatial reference; null until the map knows it. */
  public SpatialReference getSpatialReference() {
    return mMap == null ? null : mMap.getSpatialReference();
  }

  public synchronized ListenableFuture<Boolean> setViewpointGeometryAsync(Geometry geometry) {
    mTargetExtent = geometry.getExtent();
    mCenter = null;
    mScale = Double.NaN;
    return done();
  }

  public ListenableFuture<Boolean> setViewpointCenterAsync(Point center) {
    return setViewpointCenterAsync(center, getMapScale());
  }

  public synchronized ListenableFuture<Boolean> setViewpointCenterAsync(Point center, double scale) {
    mTargetExtent = null;
    mCenter = center;
    mScale = scale;
    return done();
  }

  public synchronized ListenableFuture<Boolean> setViewpointScaleAsync(double scale) {
    Point center = getCenter();
    if (center != null) {
      mTargetExtent = null;
      mCenter = center;
      mScale = scale;
    }
    return done();
  }

  public synchronized ListenableFuture<Boolean> setViewpointRotationAsync(double angle) {
    mRotation = angle;
    return done();
  }

  /** The scale denominator of the view; NaN while there is no viewpoint. */
  public synchronized double getMapScale() {
    if (mTargetExtent == null) {
      return mScale;
    }
    Envelope extent = (Envelope) project(mTargetExtent);
    double resolution = Math.max(extent.getWidth() / getViewWidth(), extent.getHeight() / getViewHeight());
    return resolution * metersPerUnit(extent.getSpatialReference()) * getDpi() / METERS_PER_INCH;
  }

  /** The visible area in the map's spatial reference; null while there is no viewpoint. */
  public synchronized Polygon getVisibleArea() {
    Point center = getCenter();
    if (center == null) {
      return null;
    }
    List<Point> corners = new ArrayList<>();
    for (int[] corner : new int[][] {{0, 0}, {getViewWidth(), 0}, {getViewWidth(), getViewHeight()},
        {0, getViewHeight()}}) {
      corners.add(toLocation(center, corner[0], corner[1]));
    }
    return new Polygon(new PointCollection(corners));
  }

  /** The map point under the given screen point (in pixels from the view's top left). */
  public synchronized Point screenToLocation(android.graphics.Point screenPoint) {
    Point center = getCenter();
    return center == null ? null : toLocation(center, screenPoint.x, screenPoint.y);
  }

  /** The screen point (in pixels from the view's top left) over the given map point. */
  public synchronized android.graphics.Point locationToScreen(Point location) {
    Point center = getCenter();
    if (center == null || location == null) {
      return null;
    }
    Point point = (Point) project(location);
    double resolution = getResolution(center.getSpatialReference());
    double angle = Math.toRadians(mRotation);
    double mx = (point.getX() - center.getX()) / resolution;
    double my = (point.getY() - center.getY()) / resolution;
    return new android.graphics.Point(
        (int) Math.round(getViewWidth() / 2.0 + mx * Math.cos(angle) - my * Math.sin(angle)),
        (int) Math.round(getViewHeight() / 2.0 - mx * Math.sin(angle) - my * Math.cos(angle)));
  }

  /**
   * Identifies the features of the map's visible, loaded map-image layers within the tolerance (in
   * density-independent pixels) of a screen point: one result per layer with hits, holding its
   * sublayers' results.
   */
  public ListenableFuture<List<IdentifyLayerResult>> identifyLayersAsync(android.graphics.Point screenPoint,
      double tolerance, boolean returnPopupsOnly, int maximumResults) {
    Point location = screenToLocation(screenPoint);
    int width = getViewWidth();
    int height = getViewHeight();
    // the extent that the view would show unrotated: width by height pixels around the centre
    Envelope mapExtent = location == null ? null : new Envelope(getCenter(),
        width * getResolution(location.getSpatialReference()), height * getResolution(location.getSpatialReference()));
    double tolerancePixels = tolerance * getResources().getDisplayMetrics().density;
    List<Layer> layers = mMap == null ? Collections.emptyList() : new ArrayList<>(mMap.getOperationalLayers());
    TaskFuture<List<IdentifyLayerResult>> future = new TaskFuture<>(() -> {
      List<IdentifyLayerResult> results = new ArrayList<>();
      for (Layer layer : layers) {
        if (location != null && layer instanceof ArcGISMapImageLayer && layer.isVisible()
            && layer.getLoadStatus() == LoadStatus.LOADED) {
          IdentifyLayerResult result = ((ArcGISMapImageLayer) layer).identify(location, mapExtent, width, height,
              getDpi(), tolerancePixels, maximumResults);
          if (result != null) {
            results.add(result);
          }
        }
      }
      return results;
    });
    TaskExecutor.getInstance().execute(future);
    return future;
  }

  public void pause() {
  }

  private Point toLocation(Point center, double screenX, double screenY) {
    double resolution = getResolution(center.getSpatialReference());
    double angle = Math.toRadians(mRotation);
    double dx = (screenX - getViewWidth() / 2.0) * resolution;
    double dy = (getViewHeight() / 2.0 - screenY) * resolution;
    return new Point(center.getX() + dx * Math.cos(angle) + dy * Math.sin(angle),
        center.getY() - dx * Math.sin(angle) + dy * Math.cos(angle), center.getSpatialReference());
  }

  /** The centre of the viewpoint in the map's spatial reference (or the viewpoint's own, while the map has none). */
  private Point getCenter() {
    if (mTargetExtent != null) {
      return ((Envelope) project(mTargetExtent)).getCenter();
    }
    return mCenter == null || mCenter.isEmpty() || Double.isNaN(mScale) ? null : (Point) project(mCenter);
  }

  /** Map units per pixel at the current scale. */
  private double getResolution(SpatialReference spatialReference) {
    return getMapScale() * METERS_PER_INCH / getDpi() / metersPerUnit(spatialReference);
  }

  private Geometry project(Geometry geometry) {
    SpatialReference spatialReference = getSpatialReference();
    return spatialReference == null ? geometry : GeometryEngine.project(geometry, spatialReference);
  }

  private static double metersPerUnit(SpatialReference spatialReference) {
    return spatialReference != null && spatialReference.isGeographic() ? METERS_PER_DEGREE : 1;
  }

  private int getDpi() {
    return getResources().getDisplayMetrics().densityDpi;
  }

  // before the first layout the view is taken to fill the screen
  private int getViewWidth() {
    DisplayMetrics metrics = getResources().getDisplayMetrics();
    return getWidth() > 0 ? getWidth() : metrics.widthPixels;
  }

  private int getViewHeight() {
    DisplayMetrics metrics = getResources().getDisplayMetrics();
    return getHeight() > 0 ? getHeight() : metrics.heightPixels;
  }

  private static ListenableFuture<Boolean> done() {
    TaskFuture<Boolean> future = new TaskFuture<>(() -> true);
    future.run();
    return future;
  }
}
