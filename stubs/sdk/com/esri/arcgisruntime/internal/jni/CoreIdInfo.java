/* Stand-in for the map engine's CoreIdInfo (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreIdInfo {

  public CoreObjectType getObjectType() {
    return null;
  }
}
