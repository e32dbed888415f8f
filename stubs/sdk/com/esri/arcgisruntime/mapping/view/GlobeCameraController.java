/* Stand-in for the map SDK's GlobeCameraController (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreGlobeCameraController;

public class GlobeCameraController {

  public static CameraController createFromInternal(CoreGlobeCameraController coreCameraController) {
    return null;
  }
}
