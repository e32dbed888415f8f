/* Stand-in for the map SDK's CameraHeadingOffsetChangedListener (the SDK itself can't be had here). */
package com.esri.arcgisruntime.mapping.view;

public interface CameraHeadingOffsetChangedListener<T extends CameraController> {

  void cameraHeadingOffsetChanged(CameraHeadingOffsetChangedEvent<T> event);
}
