/* Stand-in for the map engine's CoreKMLNode (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreKMLNode {

  public CoreObjectType getNodeType() {
    return null;
  }
}
