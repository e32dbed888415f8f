/*
 * Wraps a Core KML tour controller for the public KmlTourController. Playback calls and the
 * duration and position queries go straight to Core, and Core's position and duration callbacks
 * become public events dispatched to registered listeners. The current tour is tracked so its
 * status listener can be moved when the tour changes. The audio players added for the tour are
 * kept in a list that is emptied when the tour reports INITIALIZED or COMPLETED. Subclasses
 * decide, through onAudioSource, how an audio source requested by Core is handled.
 */
package com.esri.arcgisruntime.internal.kml.audio;

import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.jni.CoreKMLAudioPlayer;
import com.esri.arcgisruntime.internal.jni.CoreKMLTour;
import com.esri.arcgisruntime.internal.jni.CoreKMLTourController;
import com.esri.arcgisruntime.internal.jni.CoreKMLTourControllerCreateAudioPlayerListener;
import com.esri.arcgisruntime.internal.jni.CoreKMLTourControllerCurrentPositionChangedListener;
import com.esri.arcgisruntime.internal.jni.CoreKMLTourControllerTotalDurationChangedListener;
import com.esri.arcgisruntime.internal.mapping.view.CameraChangeRunner;
import com.esri.arcgisruntime.ogc.kml.KmlTour;
import com.esri.arcgisruntime.ogc.kml.KmlTourController;
import com.esri.arcgisruntime.ogc.kml.KmlTourCurrentPositionChangedEvent;
import com.esri.arcgisruntime.ogc.kml.KmlTourCurrentPositionChangedListener;
import com.esri.arcgisruntime.ogc.kml.KmlTourStatus;
import com.esri.arcgisruntime.ogc.kml.KmlTourStatusChangedEvent;
import com.esri.arcgisruntime.ogc.kml.KmlTourStatusChangedListener;
import com.esri.arcgisruntime.ogc.kml.KmlTourTotalDurationChangedEvent;
import com.esri.arcgisruntime.ogc.kml.KmlTourTotalDurationChangedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KmlTourBridge {

  /**
   * These method references are created once in field initializers, before the constructor body,
   * so the constructor can register them with Core.
   */
  private final CoreKMLTourControllerCurrentPositionChangedListener mCoreCurrentPositionChangedListener = this::notifyCurrentPositionChanged;
  private final CoreKMLTourControllerTotalDurationChangedListener mCoreTotalDurationChangedListener = this::notifyTotalDurationChanged;
  private final CoreKMLTourControllerCreateAudioPlayerListener mCoreCreateAudioPlayerListener = this::onAudioSource;

  /**
   * Copy-on-write lists let dispatch iterate over a snapshot, so listeners added or removed during
   * dispatch do not disturb an iteration already in progress.
   */
  private final List<CameraChangeRunner<KmlTourTotalDurationChangedListener, KmlTourTotalDurationChangedEvent>> mTotalDurationChangedListenerRunners = new CopyOnWriteArrayList<>();
  private final List<CameraChangeRunner<KmlTourCurrentPositionChangedListener, KmlTourCurrentPositionChangedEvent>> mCurrentPositionChangedListenerRunners = new CopyOnWriteArrayList<>();

  private KmlTour mKmlTour;
  private final CoreKMLTourController mCoreKMLTourController;
  private final KmlTourController mKmlTourController;
  /**
   * Holds the Java-side players for the current tour; addAudioPlayer appends to it and
   * onStatusChanged empties it.
   */
  private final List<KmlAudioPlayer> mAudioPlayers = new ArrayList<>();

  public KmlTourBridge(KmlTourController kmlTourController) {
    Preconditions.checkNotNull(kmlTourController, "kmlTourController");
    mKmlTourController = kmlTourController;
    mCoreKMLTourController = new CoreKMLTourController();

    mCoreKMLTourController.setCreateAudioPlayerListener(mCoreCreateAudioPlayerListener);
    mCoreKMLTourController.setCurrentPositionChangedListener(mCoreCurrentPositionChangedListener);
    mCoreKMLTourController.setTotalDurationChangedListener(mCoreTotalDurationChangedListener);
  }

  /**
   * Held in a field because evaluating a method reference can produce a new object each time, and
   * setKmlTour must remove the same instance it added.
   */
  private KmlTourStatusChangedListener mKmlTourStatusChangedListener = this::onStatusChanged;

  private void onStatusChanged(KmlTourStatusChangedEvent kmlTourStatusChangedEvent) {
    // The tour has been initialized or completed, so its audio players are cleared.
    if (kmlTourStatusChangedEvent.getStatus() == KmlTourStatus.INITIALIZED
        || (kmlTourStatusChangedEvent.getStatus() == KmlTourStatus.COMPLETED)) {
      mAudioPlayers.clear();
    }
  }

  public void setKmlTour(KmlTour tour) {
    // Detach from the previous tour first, so its status changes no longer clear this bridge's
    // audio players.
    if (mKmlTour != null) {
      mKmlTour.removeStatusChangedListener(mKmlTourStatusChangedListener);
    }

    mKmlTour = tour;

    if (mKmlTour != null) {
      mCoreKMLTourController.setTour(mKmlTour.getInternal());
      mKmlTour.addStatusChangedListener(mKmlTourStatusChangedListener);
    } else {
      // The cast gives the null argument the static type CoreKMLTour, which determines which
      // setTour is called.
      mCoreKMLTourController.setTour((CoreKMLTour) null);
    }
  }

  public KmlTour getKmlTour() {
    return mKmlTour;
  }

  /**
   * Read from Core on each call rather than taken from the last change notification.
   */
  public double getTotalDuration() {
    return mCoreKMLTourController.getTotalDuration();
  }

  public double getCurrentPosition() {
    return mCoreKMLTourController.getCurrentPosition();
  }

  public void play() {
    mCoreKMLTourController.play();
  }

  public void pause() {
    mCoreKMLTourController.pause();
  }

  public void stop() {
    mCoreKMLTourController.stop();
  }

  public void addTotalDurationChangedListener(KmlTourTotalDurationChangedListener listener) {
    Preconditions.checkNotNull(listener, "listener");
    // Each listener is wrapped in a CameraChangeRunner whose onEvent calls the matching listener method;
    // adding the same listener twice adds two runners.
    mTotalDurationChangedListenerRunners.add(new CameraChangeRunner<KmlTourTotalDurationChangedListener, KmlTourTotalDurationChangedEvent>(listener) {
      @Override protected void onEvent(KmlTourTotalDurationChangedEvent event) {
        listener.totalDurationChanged(event);
      }
    });
  }

  public boolean removeTotalDurationChangedListener(KmlTourTotalDurationChangedListener listener) {
    // Matching the listener to its runner is left to CameraChangeRunner.removeListener, and its result is
    // returned as is.
    return CameraChangeRunner.removeListener(mTotalDurationChangedListenerRunners, listener);
  }

  public void addCurrentPositionChangedListener(KmlTourCurrentPositionChangedListener listener) {
    Preconditions.checkNotNull(listener, "listener");
    mCurrentPositionChangedListenerRunners.add(new CameraChangeRunner<KmlTourCurrentPositionChangedListener, KmlTourCurrentPositionChangedEvent>(listener) {
      @Override protected void onEvent(KmlTourCurrentPositionChangedEvent event) {
        listener.currentPositionChanged(event);
      }
    });
  }

  public boolean removeCurrentPositionChangedListener(KmlTourCurrentPositionChangedListener listener) {
    return CameraChangeRunner.removeListener(mCurrentPositionChangedListenerRunners, listener);
  }

  public void addAudioPlayer(KmlAudioPlayer audioPlayer, CoreKMLAudioPlayer coreKMLAudioPlayer) {
    // Only the Core player is handed to the controller; the Java player stays in the list until
    // the next INITIALIZED or COMPLETED status.
    mAudioPlayers.add(audioPlayer);
    mCoreKMLTourController.addAudioPlayer(coreKMLAudioPlayer);
  }

  private void notifyCurrentPositionChanged(double currentPosition) {
    // Skips building an event when there are no listeners; otherwise one event, with
    // mKmlTourController as its source, is shared by every runner.
    if (!mCurrentPositionChangedListenerRunners.isEmpty()) {
      final KmlTourCurrentPositionChangedEvent event = new KmlTourCurrentPositionChangedEvent(mKmlTourController, currentPosition);
      for (CameraChangeRunner<KmlTourCurrentPositionChangedListener, KmlTourCurrentPositionChangedEvent> runner : mCurrentPositionChangedListenerRunners) {
        runner.dispatch(event);
      }
    }
  }

  private void notifyTotalDurationChanged(double totalDuration) {
    // Same pattern as position changes: no event object is built unless at least one listener is
    // registered.
    if (!mTotalDurationChangedListenerRunners.isEmpty()) {
      final KmlTourTotalDurationChangedEvent event = new KmlTourTotalDurationChangedEvent(mKmlTourController, totalDuration);
      for (CameraChangeRunner<KmlTourTotalDurationChangedListener, KmlTourTotalDurationChangedEvent> runner : mTotalDurationChangedListenerRunners) {
        runner.dispatch(event);
      }
    }
  }

  /**
   * Invoked by Core through mCoreCreateAudioPlayerListener with the audio source to play; each
   * subclass supplies the handling.
   */
  protected abstract void onAudioSource(String audioSource);
}
