/* Stand-in for the map SDK's TransformationMatrixCameraController (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreTransformationMatrixCameraController;

public class TransformationMatrixCameraController {

  public static CameraController createFromInternal(CoreTransformationMatrixCameraController coreCameraController) {
    return null;
  }
}
