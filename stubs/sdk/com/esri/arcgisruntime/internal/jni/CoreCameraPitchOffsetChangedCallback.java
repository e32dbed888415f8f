/* Stand-in for the map engine's CoreCameraPitchOffsetChangedCallback (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public interface CoreCameraPitchOffsetChangedCallback {

  void onCameraPitchOffsetChanged();
}
