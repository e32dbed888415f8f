/* Stand-in for the map SDK's Camera (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreCamera;

public class Camera {

  public static Camera createFromInternal(CoreCamera coreCamera) {
    return null;
  }

  public CoreCamera getInternal() {
    return null;
  }
}
