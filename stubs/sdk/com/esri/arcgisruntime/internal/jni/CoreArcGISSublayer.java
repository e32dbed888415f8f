/* Stand-in for the map engine's CoreArcGISSublayer (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreArcGISSublayer {

  public CoreObjectType getSublayerType() {
    return null;
  }
}
