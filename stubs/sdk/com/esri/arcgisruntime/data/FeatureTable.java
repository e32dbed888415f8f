/*
 * Stand-in for the map SDK's feature table (the SDK itself can't be had here). The fields come from
 * the subclass's load; the queries answer empty here and are made to work by the subclasses.
 */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.TaskExecutor;
import com.esri.arcgisruntime.internal.concurrent.TaskFuture;
import com.esri.arcgisruntime.internal.jni.CoreFeatureTable;
import com.esri.arcgisruntime.loadable.AbstractLoadable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public abstract class FeatureTable extends AbstractLoadable {

  private List<Field> mFields = Collections.emptyList();

  protected void setFields(List<Field> fields) {
    mFields = Collections.unmodifiableList(new ArrayList<>(fields));
  }

  public List<Field> getFields() {
    return mFields;
  }

  public Field getField(String name) {
    for (Field field : mFields) {
      if (field.getName().equalsIgnoreCase(name)) {
        return field;
      }
    }
    return null;
  }

  public ListenableFuture<FeatureQueryResult> queryFeaturesAsync(QueryParameters parameters) {
    return submit(() -> new FeatureQueryResult(getFields(), Collections.emptyList()));
  }

  public ListenableFuture<Long> queryFeatureCountAsync(QueryParameters parameters) {
    return submit(() -> 0L);
  }

  /** Runs the callable on a worker thread. */
  protected static <T> ListenableFuture<T> submit(Callable<T> callable) {
    TaskFuture<T> future = new TaskFuture<>(callable);
    TaskExecutor.getInstance().execute(future);
    return future;
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public CoreFeatureTable getInternal() {
    return null;
  }
}
