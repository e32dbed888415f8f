/* Stand-in for the map SDK's OrbitLocationCameraController (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreOrbitLocationCameraController;

public class OrbitLocationCameraController {

  public static CameraController createFromInternal(CoreOrbitLocationCameraController coreCameraController) {
    return null;
  }
}
