/* Stand-in for the map SDK's locator task (the SDK itself can't be had here); it finds no address yet. */
package com.esri.arcgisruntime.tasks.geocode;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.TaskExecutor;
import com.esri.arcgisruntime.internal.concurrent.TaskFuture;
import com.esri.arcgisruntime.loadable.AbstractLoadable;
import java.util.Collections;
import java.util.List;

public class LocatorTask extends AbstractLoadable {

  private final String mUri;

  public LocatorTask(String uri) {
    mUri = uri;
  }

  public String getUri() {
    return mUri;
  }

  public ListenableFuture<List<GeocodeResult>> geocodeAsync(String searchText, GeocodeParameters parameters) {
    TaskFuture<List<GeocodeResult>> future = new TaskFuture<>(Collections::emptyList);
    TaskExecutor.getInstance().execute(future);
    return future;
  }

  @Override
  protected void onLoad() {
  }
}
