/* Stand-in for the map engine's CoreCameraHeadingOffsetChangedCallback (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public interface CoreCameraHeadingOffsetChangedCallback {

  void onCameraHeadingOffsetChanged();
}
