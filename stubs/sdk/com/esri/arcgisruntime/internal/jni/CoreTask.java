/* Stand-in for the map engine's CoreTask (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreTask {

  public CoreElement getResult() {
    return null;
  }
}
