/* Stand-in for the map engine's CoreKMLTourControllerCreateAudioPlayerListener (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public interface CoreKMLTourControllerCreateAudioPlayerListener {

  void onCreateAudioPlayer(String audioSource);
}
