/* Stand-in for the map engine's CoreGeometricEffect (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreGeometricEffect {

  public CoreObjectType getObjectType() {
    return null;
  }
}
