/* Stand-in for the map engine's CoreGeometry (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreGeometry {

  public CoreGeometryType getGeometryType() {
    return null;
  }
}
