/* Stand-in for the map engine's CoreTimeExtentChangedCallbackListener (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public interface CoreTimeExtentChangedCallbackListener {

  void onTimeExtentChanged();
}
