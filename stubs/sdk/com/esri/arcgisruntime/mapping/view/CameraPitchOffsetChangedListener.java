/* Stand-in for the map SDK's CameraPitchOffsetChangedListener (the SDK itself can't be had here). */
package com.esri.arcgisruntime.mapping.view;

public interface CameraPitchOffsetChangedListener<T extends CameraController> {

  void cameraPitchOffsetChanged(CameraPitchOffsetChangedEvent<T> event);
}
