/* Stand-in for the map SDK's CameraDistanceChangedEvent (the SDK itself can't be had here): its source is the camera controller. */
package com.esri.arcgisruntime.mapping.view;

import java.util.EventObject;

public class CameraDistanceChangedEvent<T extends CameraController> extends EventObject {

  public CameraDistanceChangedEvent(T source) {
    super(source);
  }
}
