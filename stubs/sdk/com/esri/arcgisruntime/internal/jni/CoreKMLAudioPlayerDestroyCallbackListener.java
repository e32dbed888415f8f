/* Stand-in for the map engine's CoreKMLAudioPlayerDestroyCallbackListener (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public interface CoreKMLAudioPlayerDestroyCallbackListener {

  void onDestroy();
}
