/*
 * Plays a KML audio source with Android's MediaPlayer and exposes it to Core through a
 * KmlAudioPlayerBridge. Non-http sources are prepared synchronously in the constructor. For http
 * and https sources, preparation is asynchronous and play() does nothing until it finishes;
 * playback then starts automatically at the offset that matches the elapsed preparation time.
 * Durations and positions are returned in seconds.
 */
package com.esri.arcgisruntime.internal.kml.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.webkit.URLUtil;

import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.jni.CoreKMLAudioPlayer;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MediaPlayerKmlAudioPlayer implements KmlAudioPlayer {

  private final KmlAudioPlayerBridge mKmlAudioPlayerImpl;
  private final String mMediaSource;
  private MediaPlayer mMediaPlayer;
  private Context mContext;
  /**
   * True from the start of asynchronous preparation until onPrepared runs; play() checks it
   * because a MediaPlayer must be prepared before start.
   */
  private final AtomicBoolean mIsPendingPlay = new AtomicBoolean(false);

  public MediaPlayerKmlAudioPlayer(Context context, String source) {
    Preconditions.checkNotNull(context, "context");
    Preconditions.checkNotNull(source, "source");
    mContext = context;
    mMediaSource = source;
    // mMediaSource must already be assigned here, because the bridge asks this player for its
    // source while the bridge is being constructed.
    mKmlAudioPlayerImpl = new KmlAudioPlayerBridge(this);

    mMediaPlayer = new MediaPlayer();
    try {
      if (!URLUtil.isHttpUrl(mMediaSource) && !URLUtil.isHttpsUrl(mMediaSource)) {
        mMediaPlayer.setDataSource(mMediaSource);
        mMediaPlayer.prepare();
      } else {
        prepareSource(mMediaSource);
      }
    } catch (IOException e) {
      release();
      throw new IllegalArgumentException("Unable to load audio source: " + mMediaSource, e);
    }
  }

  private void prepareSource(String source) throws IOException {
    final double currentTime = System.currentTimeMillis();
    final MediaPlayerKmlAudioPlayer that = this;

    mIsPendingPlay.set(true);
    mMediaPlayer.setDataSource(mContext, Uri.parse(source));
    // The captured start time lets onPrepared measure how long preparation took.
    mMediaPlayer.setOnPreparedListener(player -> that.onPrepared(currentTime, player));
    mMediaPlayer.prepareAsync();
  }

  private void onPrepared(double currentTime, MediaPlayer mediaPlayer) {
    // seek past the time that elapsed while the source was being prepared
    int seekTime = (int)(System.currentTimeMillis() - currentTime);
    // For example, if preparation finishes 1,500 ms after prepareSource, playback begins 1,500 ms
    // into the audio.
    mMediaPlayer.seekTo(seekTime);
    mIsPendingPlay.set(false);
    // The flag is cleared just before this call, so play() actually starts playback.
    play();
  }

  @Override public void play() {
    if (!mIsPendingPlay.get()) {
      mMediaPlayer.start();
    }
  }

  @Override public void pause() {
    mMediaPlayer.pause();
  }

  @Override public void release() {
    if (mMediaPlayer != null) {
      mMediaPlayer.release();
      mMediaPlayer = null;
    }
    mContext = null;
  }

  @Override public String getSource() {
    return mMediaSource;
  }

  @Override public double getDuration() {
    // MediaPlayer reports milliseconds, and dividing by 1000.0 gives seconds, so 90,500 ms becomes
    // 90.5.
    return mMediaPlayer.getDuration() / 1000.0;
  }

  @Override public double getCurrentPosition() {
    return mMediaPlayer.getCurrentPosition() / 1000.0;
  }

  public CoreKMLAudioPlayer getCoreKmlAudioPlayer() {
    return mKmlAudioPlayerImpl.getCoreKmlAudioPlayer();
  }
}
