/* Stand-in for the map engine's CoreKMLAudioPlayerCurrentPositionCallbackListener (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public interface CoreKMLAudioPlayerCurrentPositionCallbackListener {

  void onCurrentPositionRequested();
}
