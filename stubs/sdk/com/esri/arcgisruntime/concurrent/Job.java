/*
 * Stand-in for the map SDK's long-running job (the SDK itself can't be had here). The work runs on a
 * worker thread once started; changed and done listeners run on the main thread.
 */
package com.esri.arcgisruntime.concurrent;

import android.os.Handler;
import android.os.Looper;
import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.internal.concurrent.TaskExecutor;
import com.esri.arcgisruntime.internal.concurrent.TaskFuture;
import com.esri.arcgisruntime.internal.jni.CoreJobMessage;
import java.util.ArrayList;
import java.util.List;

public abstract class Job {

  public enum Status {
    NOT_STARTED, STARTED, PAUSED, SUCCEEDED, FAILED
  }

  private final List<Runnable> mJobChangedListeners = new ArrayList<>();
  private final List<Runnable> mJobDoneListeners = new ArrayList<>();
  private Status mStatus = Status.NOT_STARTED;
  private ArcGISRuntimeException mError;

  /** Does the job's work on a worker thread and keeps its result. */
  protected abstract void execute() throws Exception;

  public void start() {
    synchronized (this) {
      if (mStatus != Status.NOT_STARTED) {
        return;
      }
    }
    setStatus(Status.STARTED, null);
    TaskExecutor.getInstance().execute(new TaskFuture<Void>(() -> {
      try {
        execute();
        setStatus(Status.SUCCEEDED, null);
      } catch (Exception e) {
        setStatus(Status.FAILED, e instanceof ArcGISRuntimeException ? (ArcGISRuntimeException) e
            : new ArcGISRuntimeException(-1, ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME,
            String.valueOf(e.getMessage()), null, e));
      }
      return null;
    }));
  }

  public synchronized Status getStatus() {
    return mStatus;
  }

  public synchronized ArcGISRuntimeException getError() {
    return mError;
  }

  public synchronized void addJobChangedListener(Runnable listener) {
    mJobChangedListeners.add(listener);
  }

  public void addJobDoneListener(Runnable listener) {
    synchronized (this) {
      if (mStatus != Status.SUCCEEDED && mStatus != Status.FAILED) {
        mJobDoneListeners.add(listener);
        return;
      }
    }
    post(listener);
  }

  private void setStatus(Status status, ArcGISRuntimeException error) {
    List<Runnable> listeners;
    synchronized (this) {
      mStatus = status;
      mError = error;
      listeners = new ArrayList<>(mJobChangedListeners);
      if (status == Status.SUCCEEDED || status == Status.FAILED) {
        listeners.addAll(mJobDoneListeners);
        mJobDoneListeners.clear();
      }
    }
    for (Runnable listener : listeners) {
      post(listener);
    }
  }

  private static void post(Runnable listener) {
    new Handler(Looper.getMainLooper()).post(listener);
  }

  public static class Message {

    public static Message createFromInternal(CoreJobMessage coreJobMessage) {
      return null;
    }
  }
}
