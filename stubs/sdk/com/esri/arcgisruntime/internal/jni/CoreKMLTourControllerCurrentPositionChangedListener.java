/* Stand-in for the map engine's CoreKMLTourControllerCurrentPositionChangedListener (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public interface CoreKMLTourControllerCurrentPositionChangedListener {

  void onCurrentPositionChanged(double currentPosition);
}
