/* Stand-in for the map SDK's CameraDistanceChangedListener (the SDK itself can't be had here). */
package com.esri.arcgisruntime.mapping.view;

public interface CameraDistanceChangedListener<T extends CameraController> {

  void cameraDistanceChanged(CameraDistanceChangedEvent<T> event);
}
