/* Stand-in for the map SDK's OrbitGeoElementCameraController (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreOrbitGeoElementCameraController;

public class OrbitGeoElementCameraController {

  public static CameraController createFromInternal(CoreOrbitGeoElementCameraController coreCameraController) {
    return null;
  }
}
