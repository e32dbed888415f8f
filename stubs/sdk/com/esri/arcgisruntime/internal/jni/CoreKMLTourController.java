/* Stand-in for the map engine's CoreKMLTourController (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreKMLTourController {

  public void setCreateAudioPlayerListener(CoreKMLTourControllerCreateAudioPlayerListener listener) {
  }

  public void setCurrentPositionChangedListener(CoreKMLTourControllerCurrentPositionChangedListener listener) {
  }

  public void setTotalDurationChangedListener(CoreKMLTourControllerTotalDurationChangedListener listener) {
  }

  public void setTour(CoreKMLTour tour) {
  }

  public double getTotalDuration() {
    return 0;
  }

  public double getCurrentPosition() {
    return 0;
  }

  public void play() {
  }

  public void pause() {
  }

  public void stop() {
  }

  public void addAudioPlayer(CoreKMLAudioPlayer audioPlayer) {
  }
}
