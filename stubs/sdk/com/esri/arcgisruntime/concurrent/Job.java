/*
 * Stand-in for the map SDK's long-running job (the SDK itself can't be had here). The work runs on a
 * worker thread once started; changed and done listeners run on the main thread. A service's job is
 * submitted and polled through the service's resource, its result file downloaded through the SDK's
 * FileDownloadTask.
 */
package com.esri.arcgisruntime.concurrent;

import android.os.Handler;
import android.os.Looper;
import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.arcgisservices.ServiceResource;
import com.esri.arcgisruntime.internal.concurrent.TaskExecutor;
import com.esri.arcgisruntime.internal.concurrent.TaskFuture;
import com.esri.arcgisruntime.internal.jni.CoreJobMessage;
import com.esri.arcgisruntime.internal.network.download.FileDownloadTask;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public abstract class Job {

  public enum Status {
    NOT_STARTED, STARTED, PAUSED, SUCCEEDED, FAILED, CANCELED
  }

  private static final long POLL_INTERVAL_MS = 100;

  private final List<Runnable> mJobChangedListeners = new ArrayList<>();
  private final List<Runnable> mJobDoneListeners = new ArrayList<>();
  private Status mStatus = Status.NOT_STARTED;
  private ArcGISRuntimeException mError;
  private TaskFuture<Void> mWork;

  /** Does the job's work on a worker thread and keeps its result. */
  protected abstract void execute() throws Exception;

  public void start() {
    synchronized (this) {
      if (mStatus != Status.NOT_STARTED) {
        return;
      }
    }
    setStatus(Status.STARTED, null);
    mWork = new TaskFuture<Void>(() -> {
      try {
        execute();
        setStatus(Status.SUCCEEDED, null);
      } catch (Exception e) {
        setStatus(Status.FAILED, e instanceof ArcGISRuntimeException ? (ArcGISRuntimeException) e
            : new ArcGISRuntimeException(-1, ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME,
            String.valueOf(e.getMessage()), null, e));
      }
      return null;
    });
    TaskExecutor.getInstance().execute(mWork);
  }

  /** Ends a job that has not ended: its work is interrupted and its done listeners run with the status CANCELED. */
  public boolean cancel() {
    synchronized (this) {
      if (isEnded(mStatus)) {
        return false;
      }
    }
    setStatus(Status.CANCELED, null);
    if (mWork != null) {
      mWork.cancel(true);
    }
    return true;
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
      if (!isEnded(mStatus)) {
        mJobDoneListeners.add(listener);
        return;
      }
    }
    post(listener);
  }

  private void setStatus(Status status, ArcGISRuntimeException error) {
    List<Runnable> listeners;
    synchronized (this) {
      if (isEnded(mStatus)) {
        return;
      }
      mStatus = status;
      mError = error;
      listeners = new ArrayList<>(mJobChangedListeners);
      if (isEnded(status)) {
        listeners.addAll(mJobDoneListeners);
        mJobDoneListeners.clear();
      }
    }
    for (Runnable listener : listeners) {
      post(listener);
    }
  }

  private static boolean isEnded(Status status) {
    return status == Status.SUCCEEDED || status == Status.FAILED || status == Status.CANCELED;
  }

  /**
   * Submits a job to the service (the operation's path and parameters) and polls its status at
   * /jobs/<id> until it ends: gives the status of a job that succeeded, throws the last message of
   * one that failed.
   */
  protected static JsonObject runServiceJob(ServiceResource service, String operation, Map<String, String> params)
      throws Exception {
    String id = service.fetchJson(operation, params).get("jobId").getAsString();
    while (true) {
      JsonObject status = service.fetchJson("/jobs/" + id, Collections.emptyMap());
      switch (status.get("jobStatus").getAsString()) {
        case "esriJobSucceeded":
          return status;
        case "esriJobFailed":
        case "esriJobCancelled":
          JsonArray messages = status.getAsJsonArray("messages");
          throw new IOException(messages == null || messages.size() == 0 ? "The job failed"
              : messages.get(messages.size() - 1).getAsJsonObject().get("description").getAsString());
        default:
          Thread.sleep(POLL_INTERVAL_MS);
      }
    }
  }

  /**
   * Downloads the file at the URL (a job's result) into the path. The download goes to a temporary
   * file, moved to the path only if the job has not been cancelled meanwhile: once cancel has
   * returned, the job writes nothing there.
   */
  protected void download(ServiceResource service, String url, String path) throws Exception {
    File part = File.createTempFile("job", null);
    try {
      ListenableFuture<?> download = new FileDownloadTask(service, url, Collections.emptyMap(), part.getPath())
          .downloadAsync();
      try {
        download.get();
      } catch (ExecutionException e) {
        throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
      } catch (InterruptedException e) {
        download.cancel(true);
        throw e;
      }
      synchronized (this) {
        if (mStatus == Status.CANCELED) {
          throw new InterruptedException("The job was cancelled");
        }
        Files.move(part.toPath(), new File(path).toPath(), StandardCopyOption.REPLACE_EXISTING);
      }
    } finally {
      part.delete();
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
