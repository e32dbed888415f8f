/* Stand-in for the map engine's CoreKMLAudioPlayer (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreKMLAudioPlayer {

  public CoreKMLAudioPlayer(String source) {
  }

  public void setPlayCallbackListener(CoreKMLAudioPlayerPlayCallbackListener listener) {
  }

  public void setPauseCallbackListener(CoreKMLAudioPlayerPauseCallbackListener listener) {
  }

  public void setDestroyCallbackListener(CoreKMLAudioPlayerDestroyCallbackListener listener) {
  }

  public void setCurrentPositionCallbackListener(CoreKMLAudioPlayerCurrentPositionCallbackListener listener) {
  }

  public void setTotalDurationCallbackListener(CoreKMLAudioPlayerTotalDurationCallbackListener listener) {
  }

  public void setCurrentPosition(double currentPosition) {
  }

  public void setTotalDuration(double totalDuration) {
  }
}
