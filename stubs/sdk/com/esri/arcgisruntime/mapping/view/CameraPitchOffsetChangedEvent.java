/* Stand-in for the map SDK's CameraPitchOffsetChangedEvent (the SDK itself can't be had here): its source is the camera controller. */
package com.esri.arcgisruntime.mapping.view;

import java.util.EventObject;

public class CameraPitchOffsetChangedEvent<T extends CameraController> extends EventObject {

  public CameraPitchOffsetChangedEvent(T source) {
    super(source);
  }
}
