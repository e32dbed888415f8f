/* Stand-in for the map SDK's RouteParameters (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreRouteParameters;

public class RouteParameters {

  public static RouteParameters createFromInternal(CoreRouteParameters routeParameters) {
    return null;
  }

  public CoreRouteParameters getInternal() {
    return null;
  }
}
