/* Stand-in for the map engine's CoreRouteTask (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

/**
 * Constructors and setResourceProvider ignore their arguments and each method returns null, unlike
 * the engine class, which returns native tasks and objects.
 */
public class CoreRouteTask implements CoreLoadable {

  public CoreRouteTask(String url, CoreLocalizedResources coreLocalizedResources) {
  }

  public CoreRouteTask(String databasePath, String networkName, CoreLocalizedResources coreLocalizedResources) {
  }

  public CoreRouteTask(CoreTransportationNetworkDataset coreTransportationNetworkDataset, CoreLocalizedResources coreLocalizedResources) {
  }

  public static CoreTask loadRouteResult(CorePortalItem corePortalItem) {
    return null;
  }

  public static CoreTask loadRouteResult(CoreFeatureCollection coreFeatureCollection) {
    return null;
  }

  public CoreTask createDefaultParameters() {
    return null;
  }

  public CoreTask createParametersFrom(CorePortalItem corePortalItem) {
    return null;
  }

  public CoreTask createParametersFrom(CoreFeatureCollection coreFeatureCollection) {
    return null;
  }

  public CoreRouteTaskInfo getRouteTaskInfo() {
    return null;
  }

  public CoreTransportationNetworkDataset getTransportationNetworkDataset() {
    return null;
  }

  public void setResourceProvider(CoreResourceProvider resourceProvider) {
  }

  public CoreTask solveRoute(CoreRouteParameters coreRouteParameters) {
    return null;
  }
}
