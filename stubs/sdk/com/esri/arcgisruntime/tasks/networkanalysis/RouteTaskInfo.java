/* Stand-in for the map SDK's RouteTaskInfo (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreRouteTaskInfo;

public class RouteTaskInfo {

  public static RouteTaskInfo createFromInternal(CoreRouteTaskInfo routeTaskInfo) {
    return null;
  }
}
