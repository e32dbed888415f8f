/* Stand-in for the map engine's CoreClosestFacilityTask (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

/**
 * The constructors ignore their arguments, every getter and the solve method return null, and
 * setResourceProvider does nothing.
 */
public class CoreClosestFacilityTask implements CoreLoadable {

  public CoreClosestFacilityTask(String url, CoreLocalizedResources coreLocalizedResources) {
  }

  public CoreClosestFacilityTask(String geodatabasePath, String networkName, CoreLocalizedResources coreLocalizedResources) {
  }

  public CoreClosestFacilityTask(CoreTransportationNetworkDataset coreTransportationNetworkDataset, CoreLocalizedResources coreLocalizedResources) {
  }

  public CoreTask createDefaultParameters() {
    return null;
  }

  public CoreClosestFacilityTaskInfo getClosestFacilityTaskInfo() {
    return null;
  }

  public CoreTransportationNetworkDataset getTransportationNetworkDataset() {
    return null;
  }

  public void setResourceProvider(CoreResourceProvider resourceProvider) {
  }

  public CoreTask solveClosestFacility(CoreClosestFacilityParameters coreClosestFacilityParameters) {
    return null;
  }
}
