/* Stand-in for the map engine's CoreSegment (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreSegment {

  public CoreObjectType getSegmentType() {
    return null;
  }
}
