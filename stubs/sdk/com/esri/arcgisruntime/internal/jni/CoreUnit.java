/* Stand-in for the map engine's CoreUnit (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreUnit {

  public CoreUnitType getUnitType() {
    return null;
  }
}
