/* Stand-in for the map engine's CoreKMLTourControllerTotalDurationChangedListener (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public interface CoreKMLTourControllerTotalDurationChangedListener {

  void onTotalDurationChanged(double totalDuration);
}
