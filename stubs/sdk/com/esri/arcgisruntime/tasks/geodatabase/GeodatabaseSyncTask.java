/*
 * Stand-in for the map SDK's geodatabase sync task (the SDK itself can't be had here): its load
 * reads the feature service's info, its job generates a geodatabase of the service's layers over
 * an extent, on the service.
 */
package com.esri.arcgisruntime.tasks.geodatabase;

import com.esri.arcgisruntime.arcgisservices.ArcGISFeatureServiceInfo;
import com.esri.arcgisruntime.arcgisservices.ServiceResource;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.internal.concurrent.TaskExecutor;
import com.esri.arcgisruntime.internal.concurrent.TaskFuture;
import com.esri.arcgisruntime.loadable.AbstractLoadable;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GeodatabaseSyncTask extends AbstractLoadable {

  private final ServiceResource mService;
  private final List<Long> mLayerIds = new ArrayList<>();
  private volatile ArcGISFeatureServiceInfo mFeatureServiceInfo;

  public GeodatabaseSyncTask(String uri) {
    mService = new ServiceResource(uri);
  }

  public String getUri() {
    return mService.getUri();
  }

  /** The feature service's info, known once the task has loaded. */
  public ArcGISFeatureServiceInfo getFeatureServiceInfo() {
    return mFeatureServiceInfo;
  }

  /** The parameters that take every layer of the service within the extent. */
  public ListenableFuture<GenerateGeodatabaseParameters> createDefaultGenerateGeodatabaseParametersAsync(
      Envelope extent) {
    TaskFuture<GenerateGeodatabaseParameters> future = new TaskFuture<>(() -> {
      if (loadAndWait() != LoadStatus.LOADED) {
        throw getLoadError();
      }
      return new GenerateGeodatabaseParameters(extent, mLayerIds);
    });
    TaskExecutor.getInstance().execute(future);
    return future;
  }

  public GenerateGeodatabaseJob generateGeodatabase(GenerateGeodatabaseParameters parameters, String path) {
    return new GenerateGeodatabaseJob(mService, parameters, path);
  }

  @Override
  protected void onLoad() throws Exception {
    JsonObject info = mService.fetchJson("", Collections.emptyMap());
    for (JsonElement layer : info.getAsJsonArray("layers")) {
      mLayerIds.add(layer.getAsJsonObject().get("id").getAsLong());
    }
    mFeatureServiceInfo = new ArcGISFeatureServiceInfo(info.has("syncEnabled") && info.get("syncEnabled").getAsBoolean());
  }
}
