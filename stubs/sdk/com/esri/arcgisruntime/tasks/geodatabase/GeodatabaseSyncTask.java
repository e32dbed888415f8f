/* Stand-in for the map SDK's geodatabase sync task (the SDK itself can't be had here); it reads no service yet. */
package com.esri.arcgisruntime.tasks.geodatabase;

import com.esri.arcgisruntime.arcgisservices.ArcGISFeatureServiceInfo;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.internal.concurrent.TaskExecutor;
import com.esri.arcgisruntime.internal.concurrent.TaskFuture;
import com.esri.arcgisruntime.loadable.AbstractLoadable;

public class GeodatabaseSyncTask extends AbstractLoadable {

  private final String mUri;
  private volatile ArcGISFeatureServiceInfo mFeatureServiceInfo;

  public GeodatabaseSyncTask(String uri) {
    mUri = uri;
  }

  public String getUri() {
    return mUri;
  }

  /** The feature service's info, known once the task has loaded. */
  public ArcGISFeatureServiceInfo getFeatureServiceInfo() {
    return mFeatureServiceInfo;
  }

  public ListenableFuture<GenerateGeodatabaseParameters> createDefaultGenerateGeodatabaseParametersAsync(
      Envelope extent) {
    TaskFuture<GenerateGeodatabaseParameters> future = new TaskFuture<>(() -> new GenerateGeodatabaseParameters(extent));
    TaskExecutor.getInstance().execute(future);
    return future;
  }

  public GenerateGeodatabaseJob generateGeodatabase(GenerateGeodatabaseParameters parameters, String path) {
    return new GenerateGeodatabaseJob(parameters, path);
  }

  @Override
  protected void onLoad() {
    mFeatureServiceInfo = new ArcGISFeatureServiceInfo(false);
  }
}
