/*
 * Java-side facade over a native scene view: calls forward to CoreSceneView, converting public
 * types to core types through TypeConverter or getInternal and converting results back.
 * Asynchronous camera and screen-to-location calls wrap the core future in BooleanFuture or
 * ElementFuture. The adapter also keeps the scene, camera controller and analysis-overlay list, so
 * later reads return the same Java objects. dispose detaches the scene before the SceneViewBase
 * cleanup runs.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.internal.concurrent.ElementFuture;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.convert.TypeConverter;
import com.esri.arcgisruntime.internal.convert.VectorListAdapter;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreInteractionHandler;
import com.esri.arcgisruntime.internal.jni.CoreSceneView;
import com.esri.arcgisruntime.mapping.ArcGISScene;
import com.esri.arcgisruntime.mapping.view.AnalysisOverlay;
import com.esri.arcgisruntime.mapping.view.AtmosphereEffect;
import com.esri.arcgisruntime.mapping.view.Camera;
import com.esri.arcgisruntime.mapping.view.CameraController;
import com.esri.arcgisruntime.mapping.view.LightingMode;
import com.esri.arcgisruntime.mapping.view.LocationToScreenResult;
import com.esri.arcgisruntime.mapping.view.SceneView;
import com.esri.arcgisruntime.mapping.view.SpaceEffect;
import com.esri.arcgisruntime.util.ListenableList;

import java.util.Calendar;

public final class SceneViewAdapter extends SceneViewBase{
  private static final double ZOOM_FACTOR = 1.5;

  private final SceneView mSceneView;
  private final CoreSceneView mCoreSceneView;
  /**
   * Kept here because the core side holds only the internal scene; getScene returns this exact
   * object, or null until a scene is set.
   */
  private ArcGISScene mScene = null;
  private CameraController mCameraController;
  private VectorListAdapter<AnalysisOverlay> mAnalysisOverlays;

  public SceneViewAdapter(SceneView sceneView, CoreSceneView coreSceneView){
    super(sceneView, coreSceneView, ZOOM_FACTOR);
    mSceneView = sceneView;
    mCoreSceneView = coreSceneView;
  }

  public void setScene(ArcGISScene scene){
    mScene = scene;
    // Setting a null scene also clears the core view's scene.
    mCoreSceneView.setScene(scene != null ? scene.getInternal() : null);
  }

  public ArcGISScene getScene(){
    return mScene;
  }

  public void setCamera(Camera camera){
    Preconditions.checkNotNull(camera, "camera");
    mCoreSceneView.setCamera(camera.getInternal());
  }

  public Camera getCamera(){
    return Camera.createFromInternal(mCoreSceneView.getCamera());
  }

  public ListenableFuture<Boolean> setCameraAsync(Camera camera){
    Preconditions.checkNotNull(camera, "camera");
    // BooleanFuture adapts the core camera future into a ListenableFuture of Boolean for the
    // caller.
    return new SceneViewBase.BooleanFuture(mCoreSceneView.setCameraAsync(camera.getInternal()));
  }

  public ListenableFuture<Boolean> setCameraWithDuration(Camera camera, float duration){
    Preconditions.checkNotNull(camera, "camera");
    return new SceneViewBase.BooleanFuture(mCoreSceneView.setCameraWithDuration(camera.getInternal(), duration));
  }

  public void centerOnScreenPoint(double[] screenPoint){
    Preconditions.checkNotNull(screenPoint, "screenPoint");
    mCoreSceneView.centerOnScreenPoint(screenPoint);
  }

  public void pan(double screenX, double screenY){
    mCoreSceneView.pan(screenX, screenY);
  }

  public void rotate(double screenX, double screenY){
    mCoreSceneView.rotate(screenX, screenY);
  }

  public void zoomBy(double zoomFactor){
    mCoreSceneView.zoomBy(zoomFactor);
  }

  public void resetCamera(){
    mCoreSceneView.resetCamera();
  }

  public SpatialReference getSpatialReference(){
    // The field is read once into a local, so a setScene(null) on another thread between the null
    // test and the call cannot cause a NullPointerException. The method returns null when no scene
    // is set.
    ArcGISScene scene = mScene;
    return scene != null ? scene.getSpatialReference() : null;
  }

  public void setNavigationMode(int navigationMode){
    mCoreSceneView.setNavigationMode(navigationMode);
  }

  public int getNavigationMode(){
    return mCoreSceneView.getNavigationMode();
  }

  public void setAtmosphereEffect(AtmosphereEffect atmosphereEffect){
    Preconditions.checkNotNull(atmosphereEffect, "atmosphereEffect");
    mCoreSceneView.setAtmosphereEffect(TypeConverter.toCoreAtmosphereEffect(atmosphereEffect));
  }

  public AtmosphereEffect getAtmosphereEffect(){
    return TypeConverter.toAtmosphereEffect(mCoreSceneView.getAtmosphereEffect());
  }

  public void setSunTime(Calendar sunTime){
    Preconditions.checkNotNull(sunTime, "sunTime");
    mCoreSceneView.setSunTime(TypeConverter.toCoreDateTime(sunTime));
  }

  public Calendar getSunTime(){
    return TypeConverter.toCalendar(mCoreSceneView.getSunTime());
  }

  public void setLightingMode(LightingMode lightingMode){
    Preconditions.checkNotNull(lightingMode, "lightingMode");
    mCoreSceneView.setLightingMode(TypeConverter.toCoreLightingMode(lightingMode));
  }

  public LightingMode getLightingMode(){
    return TypeConverter.toLightingMode(mCoreSceneView.getLightingMode());
  }

  public LocationToScreenResult locationToScreen(Point location){
    Preconditions.checkNotNull(location, "location");
    return LocationToScreenResult.createFromInternal(mCoreSceneView.locationToScreen(location.getInternal()));
  }

  public Point screenToLocation(double[] screenPoint){
    Preconditions.checkNotNull(screenPoint, "screenPoint");
    return Point.createFromInternal(mCoreSceneView.screenToLocation(screenPoint));
  }

  public ListenableFuture<Point> screenToLocationAsync(double[] screenPoint){
    Preconditions.checkNotNull(screenPoint, "screenPoint");
    // The anonymous ElementFuture turns the core result element into a geometry and casts it to
    // Point, so the core result must be a point geometry.
    return new ElementFuture(mCoreSceneView.screenToLocationAsync(screenPoint)){
      @Override
      protected Object toResult(CoreElement element){
        return toPoint(element);
      }

      protected Point toPoint(CoreElement element){
        return (Point) TypeConverter.toGeometry(element.getAsGeometry());
      }
    };
  }

  public void setTimeoutMillis(long timeoutMillis){
    mCoreSceneView.setTimeoutMillis(timeoutMillis);
  }

  public void setInteractionHandler(CoreInteractionHandler interactionHandler){
    mCoreSceneView.setInteractionHandler(interactionHandler);
  }

  public void setCameraController(CameraController cameraController){
    Preconditions.checkNotNull(cameraController, "cameraController");
    // The core call runs first, so the cached controller changes only after the core has accepted
    // the new one without throwing.
    mCoreSceneView.setCameraController(cameraController.getInternal());
    mCameraController = cameraController;
  }

  public CameraController getCameraController(){
    // When no controller was set from Java, the first call converts the core's controller and
    // caches it; later calls return that same object.
    if(mCameraController == null)
      mCameraController = TypeConverter.toCameraController(mCoreSceneView.getCameraController());
    return mCameraController;
  }

  public ListenableList<AnalysisOverlay> getAnalysisOverlays(){
    if(mAnalysisOverlays == null){
      // The list is built on first request and then reused, so every caller gets the same list
      // backed by the core overlay collection.
      mAnalysisOverlays = new VectorListAdapter<>(mCoreSceneView.getAnalysisOverlays(), "AnalysisOverlay");
    }
    return mAnalysisOverlays;
  }

  public SpaceEffect getSpaceEffect(){
    return TypeConverter.toSpaceEffect(mCoreSceneView.getSpaceEffect());
  }

  public void setSpaceEffect(SpaceEffect spaceEffect){
    Preconditions.checkNotNull(spaceEffect, "spaceEffect");
    mCoreSceneView.setSpaceEffect(TypeConverter.toCoreSpaceEffect(spaceEffect));
  }

  @Override
  public void dispose(){
    // Clearing the scene first detaches it from the core view and drops the Java reference before
    // the base class disposes.
    setScene((ArcGISScene) null);
    super.dispose();
  }
}
