/*
 * Stand-in for the map SDK's listener runner (the SDK itself can't be had here): holds one
 * listener and hands it each event on the main thread.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import android.os.Handler;
import android.os.Looper;
import com.esri.arcgisruntime.internal.concurrent.ThreadUtils;
import java.util.List;

public abstract class CameraChangeRunner<L, E> {

  private final L mListener;

  public CameraChangeRunner(L listener) {
    mListener = listener;
  }

  public void dispatch(final E event) {
    if (ThreadUtils.isMainThread()) {
      onEvent(event);
    } else {
      new Handler(Looper.getMainLooper()).post(() -> onEvent(event));
    }
  }

  protected abstract void onEvent(E event);

  /** Removes the runner that holds the given listener; returns whether there was one. */
  public static <L> boolean removeListener(List<? extends CameraChangeRunner<L, ?>> runners, L listener) {
    for (CameraChangeRunner<L, ?> runner : runners) {
      if (runner.mListener == listener) {
        return runners.remove(runner);
      }
    }
    return false;
  }
}
