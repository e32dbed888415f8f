/* Stand-in for the map engine's CoreKMLAudioPlayerPauseCallbackListener (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public interface CoreKMLAudioPlayerPauseCallbackListener {

  void onPause();
}
