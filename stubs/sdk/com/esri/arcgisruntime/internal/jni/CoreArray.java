/* Stand-in for the map engine's CoreArray (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreArray {

  public static CoreArray fromHandle(long handle) {
    return null;
  }

  public void dispose() {
  }

  public CoreElement getAt(long index) {
    return null;
  }

  public long getSize() {
    return 0;
  }
}
