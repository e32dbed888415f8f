/* Stand-in for the map SDK's CameraHeadingOffsetChangedEvent (the SDK itself can't be had here): its source is the camera controller. */
package com.esri.arcgisruntime.mapping.view;

import java.util.EventObject;

public class CameraHeadingOffsetChangedEvent<T extends CameraController> extends EventObject {

  public CameraHeadingOffsetChangedEvent(T source) {
    super(source);
  }
}
