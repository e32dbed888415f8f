/* Stand-in for the map engine's CoreJob (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreJob {

  public CoreObjectType getJobType() {
    return null;
  }
}
