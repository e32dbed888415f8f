/*
 * Stand-in for the map SDK's element future (the SDK itself can't be had here): on a worker
 * thread it takes the engine task's result element and converts it with toResult.
 */
package com.esri.arcgisruntime.internal.concurrent;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreTask;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ElementFuture<T> implements ListenableFuture<T> {

  private final TaskFuture<T> mFuture;

  public ElementFuture(final CoreTask coreTask) {
    mFuture = new TaskFuture<>(() -> {
      CoreElement element = coreTask.getResult();
      return element != null ? toResult(element) : null;
    });
    TaskExecutor.getInstance().execute(mFuture);
  }

  protected abstract T toResult(CoreElement element);

  @Override
  public void addDoneListener(Runnable listener) {
    mFuture.addDoneListener(listener);
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return mFuture.cancel(mayInterruptIfRunning);
  }

  @Override
  public boolean isCancelled() {
    return mFuture.isCancelled();
  }

  @Override
  public boolean isDone() {
    return mFuture.isDone();
  }

  @Override
  public T get() throws InterruptedException, ExecutionException {
    return mFuture.get();
  }

  @Override
  public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
    return mFuture.get(timeout, unit);
  }
}
