/*
 * Stand-in for the loading behaviour that the map SDK's loadable types share (the SDK itself can't
 * be had here). Loads once on a worker thread; done-loading listeners run on the main thread, also
 * when they are added after loading has finished.
 */
package com.esri.arcgisruntime.loadable;

import android.os.Handler;
import android.os.Looper;
import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.internal.concurrent.TaskExecutor;
import com.esri.arcgisruntime.internal.concurrent.TaskFuture;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Runs onLoad on a worker thread once per attempt, then records status and error, posts waiting
 * done-loading listeners to the main thread and opens the latch loadAndWait awaits; load status
 * changed listeners are kept but never called, unlike the SDK, which calls them on each status
 * change.
 */
public abstract class AbstractLoadable implements Loadable {

  private final List<Runnable> mDoneLoadingListeners = new ArrayList<>();
  private final List<LoadStatusChangedListener> mLoadStatusChangedListeners = new ArrayList<>();
  private LoadStatus mLoadStatus = LoadStatus.NOT_LOADED;
  private ArcGISRuntimeException mLoadError;
  private CountDownLatch mLoaded = new CountDownLatch(1);

  /** Does the loading work; runs on a worker thread. */
  protected abstract void onLoad() throws Exception;

  @Override
  public synchronized LoadStatus getLoadStatus() {
    return mLoadStatus;
  }

  @Override
  public synchronized ArcGISRuntimeException getLoadError() {
    return mLoadError;
  }

  /**
   * An empty body, unlike the SDK, where this cancels a pending load.
   */
  @Override
  public void cancelLoad() {
  }

  @Override
  public void loadAsync() {
    synchronized (this) {
      if (mLoadStatus != LoadStatus.NOT_LOADED) {
        return;
      }
      mLoadStatus = LoadStatus.LOADING;
    }
    TaskExecutor.getInstance().execute(new TaskFuture<Void>(() -> {
      ArcGISRuntimeException error = null;
      try {
        onLoad();
      } catch (Exception e) {
        error = e instanceof ArcGISRuntimeException ? (ArcGISRuntimeException) e
            : new ArcGISRuntimeException(-1, ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME,
            String.valueOf(e.getMessage()), null, e);
      }
      synchronized (this) {
        mLoadError = error;
        mLoadStatus = error == null ? LoadStatus.LOADED : LoadStatus.FAILED_TO_LOAD;
        for (Runnable listener : mDoneLoadingListeners) {
          post(listener);
        }
        mDoneLoadingListeners.clear();
        mLoaded.countDown();
      }
      return null;
    }));
  }

  @Override
  public void retryLoadAsync() {
    synchronized (this) {
      if (mLoadStatus == LoadStatus.FAILED_TO_LOAD) {
        mLoadStatus = LoadStatus.NOT_LOADED;
        mLoaded = new CountDownLatch(1);
      }
    }
    loadAsync();
  }

  /** Loads and blocks until loading has finished; for worker threads only. */
  public LoadStatus loadAndWait() throws InterruptedException {
    CountDownLatch loaded;
    synchronized (this) {
      loaded = mLoaded;
    }
    loadAsync();
    loaded.await();
    return getLoadStatus();
  }

  @Override
  public void addDoneLoadingListener(Runnable listener) {
    synchronized (this) {
      if (mLoadStatus != LoadStatus.LOADED && mLoadStatus != LoadStatus.FAILED_TO_LOAD) {
        mDoneLoadingListeners.add(listener);
        return;
      }
    }
    post(listener);
  }

  @Override
  public synchronized boolean removeDoneLoadingListener(Runnable listener) {
    return mDoneLoadingListeners.remove(listener);
  }

  @Override
  public synchronized void addLoadStatusChangedListener(LoadStatusChangedListener listener) {
    mLoadStatusChangedListeners.add(listener);
  }

  @Override
  public synchronized boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) {
    return mLoadStatusChangedListeners.remove(listener);
  }

  private static void post(Runnable listener) {
    new Handler(Looper.getMainLooper()).post(listener);
  }
}
