/* Stand-in for the map engine's CoreDatumTransformation (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreDatumTransformation {

  public CoreObjectType getTransformationType() {
    return null;
  }
}
