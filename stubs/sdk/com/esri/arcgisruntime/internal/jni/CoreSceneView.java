/* Stand-in for the map engine's CoreSceneView (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

/**
 * Each setter and camera action does nothing, and each getter or task returns null (or 0 for
 * getNavigationMode), so nothing set reads back as it would in the engine class.
 */
public class CoreSceneView {

  public void setScene(CoreScene scene) {
  }

  public CoreCamera getCamera() {
    return null;
  }

  public void setCamera(CoreCamera camera) {
  }

  public CoreTask setCameraAsync(CoreCamera camera) {
    return null;
  }

  public CoreTask setCameraWithDuration(CoreCamera camera, float duration) {
    return null;
  }

  public void centerOnScreenPoint(double[] screenPoint) {
  }

  public void pan(double screenX, double screenY) {
  }

  public void rotate(double screenX, double screenY) {
  }

  public void zoomBy(double zoomFactor) {
  }

  public void resetCamera() {
  }

  public int getNavigationMode() {
    return 0;
  }

  public void setNavigationMode(int navigationMode) {
  }

  public CoreAtmosphereEffect getAtmosphereEffect() {
    return null;
  }

  public void setAtmosphereEffect(CoreAtmosphereEffect atmosphereEffect) {
  }

  public CoreDateTime getSunTime() {
    return null;
  }

  public void setSunTime(CoreDateTime sunTime) {
  }

  public CoreLightingMode getLightingMode() {
    return null;
  }

  public void setLightingMode(CoreLightingMode lightingMode) {
  }

  public CoreLocationToScreenResult locationToScreen(CorePoint location) {
    return null;
  }

  public CorePoint screenToLocation(double[] screenPoint) {
    return null;
  }

  public CoreTask screenToLocationAsync(double[] screenPoint) {
    return null;
  }

  public void setTimeoutMillis(long timeoutMillis) {
  }

  public void setInteractionHandler(CoreInteractionHandler interactionHandler) {
  }

  public CoreCameraController getCameraController() {
    return null;
  }

  public void setCameraController(CoreCameraController cameraController) {
  }

  public CoreVector getAnalysisOverlays() {
    return null;
  }

  public CoreSpaceEffect getSpaceEffect() {
    return null;
  }

  public void setSpaceEffect(CoreSpaceEffect spaceEffect) {
  }
}
