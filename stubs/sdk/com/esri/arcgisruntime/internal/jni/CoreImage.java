/* Stand-in for the map engine's CoreImage (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreImage {

  public void dispose() {
  }
}
