/* Stand-in for the map engine's request attachment (the engine itself can't be had here): a plain stand-in. */
package com.esri.arcgisruntime.internal.jni;

public class CoreRequestAttachment {

  public String getName() {
    return null;
  }

  public String getFileName() {
    return null;
  }

  public String getContentType() {
    return null;
  }

  public String getData() {
    return "";
  }
}
