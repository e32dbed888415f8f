/* Stand-in for the map engine's CoreDateTime (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreDateTime {

  public static CoreDateTime fromMilliseconds(long timeInMillis) {
    return null;
  }

  public void dispose() {
  }

  public long toMilliseconds() {
    return 0;
  }
}
