/* Stand-in for the map engine's CoreDomain (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreDomain {

  public CoreObjectType getDomainType() {
    return null;
  }
}
