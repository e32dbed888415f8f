/* Stand-in for the map engine's CoreCameraDistanceChangedCallback (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public interface CoreCameraDistanceChangedCallback {

  void onCameraDistanceChanged();
}
