/* Stand-in for the map engine's request (the engine itself can't be had here): a plain stand-in. */
package com.esri.arcgisruntime.internal.jni;

public class CoreRequest {

  public void setCancelListener(RequestCancelListener listener) {
  }

  public void dispose() {
  }

  public void setResponse(byte[] bytes, Throwable throwable) {
  }
}
