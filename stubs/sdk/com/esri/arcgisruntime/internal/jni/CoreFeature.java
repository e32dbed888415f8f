/* Stand-in for the map engine's CoreFeature (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreFeature {

  public CoreObjectType getFeatureType() {
    return null;
  }
}
