/* Stand-in for the map SDK's RouteResult (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreRouteResult;

public class RouteResult {

  public static RouteResult createFromInternal(CoreRouteResult routeResult) {
    return null;
  }
}
