/* Stand-in for the map engine's CoreElementReference (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreElementReference {

  public void dispose() {
  }

  public void setElement(CoreElement ret) {
  }
}
