/*
 * Playback controls, source and timing queries that a KML audio player provides.
 */
package com.esri.arcgisruntime.internal.kml.audio;

public interface KmlAudioPlayer {

  void play();

  void pause();

  void release();

  String getSource();

  double getDuration();

  double getCurrentPosition();
}
