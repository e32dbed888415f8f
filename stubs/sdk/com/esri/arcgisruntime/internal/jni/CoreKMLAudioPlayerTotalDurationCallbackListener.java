/* Stand-in for the map engine's CoreKMLAudioPlayerTotalDurationCallbackListener (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public interface CoreKMLAudioPlayerTotalDurationCallbackListener {

  void onTotalDurationRequested();
}
