/* Stand-in for the map engine's CoreKMLAudioPlayerPlayCallbackListener (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public interface CoreKMLAudioPlayerPlayCallbackListener {

  void onPlay();
}
