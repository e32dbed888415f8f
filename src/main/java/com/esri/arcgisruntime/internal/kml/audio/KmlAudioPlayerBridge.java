/*
 * Connects a KmlAudioPlayer to a Core KML audio player created for the same source. Core drives
 * playback through callbacks registered at construction. Play, pause and destroy are forwarded to
 * the player, while the position and duration callbacks read the player's current value and push
 * it back into Core through the public setters. The bridge holds no state beyond these two objects
 * and the callback references.
 */
package com.esri.arcgisruntime.internal.kml.audio;

import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.jni.CoreKMLAudioPlayer;
import com.esri.arcgisruntime.internal.jni.CoreKMLAudioPlayerCurrentPositionCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreKMLAudioPlayerDestroyCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreKMLAudioPlayerPauseCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreKMLAudioPlayerPlayCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreKMLAudioPlayerTotalDurationCallbackListener;

public final class KmlAudioPlayerBridge  {

  /**
   * These callbacks are field initializers, which run before the constructor body, so they are
   * non-null when registered; keeping them in fields also keeps them referenced for the bridge's
   * lifetime.
   */
  private final CoreKMLAudioPlayerPlayCallbackListener mPlayCallback = this::play;

  private final CoreKMLAudioPlayerPauseCallbackListener mPauseCallback = this::pause;

  private final CoreKMLAudioPlayerDestroyCallbackListener mDestroyCallback = this::destroy;

  private final CoreKMLAudioPlayerCurrentPositionCallbackListener mCurrentPositionCallback = this::updateCurrentPosition;

  private final CoreKMLAudioPlayerTotalDurationCallbackListener mTotalDurationChangedCallback = this::updateTotalDuration;

  private final CoreKMLAudioPlayer mCoreKMLAudioPlayer;
  private final KmlAudioPlayer mKmlAudioPlayer;

  public KmlAudioPlayerBridge(KmlAudioPlayer kmlAudioPlayer) {
    Preconditions.checkNotNull(kmlAudioPlayer, "kmlAudioPlayer");
    mKmlAudioPlayer = kmlAudioPlayer;
    // The player's getSource is called during construction, so the player must already have its
    // source set when it creates this bridge.
    mCoreKMLAudioPlayer = new CoreKMLAudioPlayer(mKmlAudioPlayer.getSource());

    mCoreKMLAudioPlayer.setPlayCallbackListener(mPlayCallback);
    mCoreKMLAudioPlayer.setPauseCallbackListener(mPauseCallback);
    mCoreKMLAudioPlayer.setDestroyCallbackListener(mDestroyCallback);
    mCoreKMLAudioPlayer.setCurrentPositionCallbackListener(mCurrentPositionCallback);
    mCoreKMLAudioPlayer.setTotalDurationCallbackListener(mTotalDurationChangedCallback);
  }

  public void setCurrentPosition(double currentTime) {
    mCoreKMLAudioPlayer.setCurrentPosition(currentTime);
  }

  public void setTotalDuration(double duration) {
    mCoreKMLAudioPlayer.setTotalDuration(duration);
  }

  private void play() {
    mKmlAudioPlayer.play();
  }

  private void pause() {
    mKmlAudioPlayer.pause();
  }

  /**
   * A destroy request from Core releases the player's resources.
   */
  private void destroy() {
    mKmlAudioPlayer.release();
  }

  private void updateCurrentPosition() {
    // Core requests an update, so the player's position is read and immediately written back into
    // Core.
    setCurrentPosition(mKmlAudioPlayer.getCurrentPosition());
  }

  private void updateTotalDuration() {
    setTotalDuration(mKmlAudioPlayer.getDuration());
  }

  public CoreKMLAudioPlayer getCoreKmlAudioPlayer() {
    return mCoreKMLAudioPlayer;
  }
}
