/* Stand-in for the map SDK's CameraController (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreCameraController;

public class CameraController {

  public CoreCameraController getInternal() {
    return null;
  }
}
