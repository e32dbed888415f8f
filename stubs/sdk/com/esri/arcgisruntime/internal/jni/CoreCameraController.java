/* Stand-in for the map engine's CoreCameraController (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreCameraController {

  public CoreObjectType getCameraControllerType() {
    return null;
  }
}
