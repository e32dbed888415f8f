/* Stand-in for the map SDK's Route (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreRoute;

public class Route {

  public static Route createFromInternal(CoreRoute coreRoute) {
    return null;
  }
}
