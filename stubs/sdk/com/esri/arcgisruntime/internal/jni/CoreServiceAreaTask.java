/* Stand-in for the map engine's CoreServiceAreaTask (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

/**
 * Arguments are ignored and each method returns null, unlike the engine class, which returns
 * native tasks.
 */
public class CoreServiceAreaTask implements CoreLoadable {

  public CoreServiceAreaTask(String url, CoreLocalizedResources coreLocalizedResources) {
  }

  public CoreServiceAreaTask(String geodatabaseFilePath, String networkName, CoreLocalizedResources coreLocalizedResources) {
  }

  public CoreServiceAreaTask(CoreTransportationNetworkDataset coreTransportationNetworkDataset, CoreLocalizedResources coreLocalizedResources) {
  }

  public CoreTask createDefaultParametersAsync() {
    return null;
  }

  public CoreServiceAreaTaskInfo getServiceAreaTaskInfo() {
    return null;
  }

  public CoreTransportationNetworkDataset getTransportationNetworkDataset() {
    return null;
  }

  public void setResourceProvider(CoreResourceProvider coreResourceProvider) {
  }

  public CoreTask solveServiceAreaAsync(CoreServiceAreaParameters coreServiceAreaParameters) {
    return null;
  }
}
