/* Stand-in for the map engine's CoreSymbolLayer (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreSymbolLayer {

  public CoreObjectType getObjectType() {
    return null;
  }
}
