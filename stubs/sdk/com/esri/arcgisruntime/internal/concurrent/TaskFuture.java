/*
 * Stand-in for the map SDK's task future (the SDK itself can't be had here): runs a Callable on
 * the TaskExecutor's worker threads and posts its done listeners to the main thread, so that
 * a blocking get() on the main thread never waits on the main looper.
 */
package com.esri.arcgisruntime.internal.concurrent;

import android.os.Handler;
import android.os.Looper;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class TaskFuture<T> extends FutureTask<T> implements ListenableFuture<T> {

  private final List<Runnable> mDoneListeners = new ArrayList<>();

  public TaskFuture(Callable<T> callable) {
    super(callable);
  }

  @Override
  public void addDoneListener(Runnable listener) {
    synchronized (mDoneListeners) {
      if (!isDone()) {
        mDoneListeners.add(listener);
        return;
      }
    }
    post(listener);
  }

  @Override
  protected void done() {
    List<Runnable> listeners;
    synchronized (mDoneListeners) {
      listeners = new ArrayList<>(mDoneListeners);
      mDoneListeners.clear();
    }
    for (Runnable listener : listeners) {
      post(listener);
    }
  }

  private static void post(Runnable listener) {
    new Handler(Looper.getMainLooper()).post(listener);
  }
}
