/* Stand-in for the map engine's request (the engine itself can't be had here): a plain stand-in. */
package com.esri.arcgisruntime.internal.jni;

public class CoreRequest {

  public void setCancelListener(RequestCancelListener listener) {
  }

  public void dispose() {
  }

  public void setResponse(byte[] bytes, Throwable throwable) {
  }

  public static CoreRequest createFromHandle(long requestPtr) {
    return null;
  }

  public String getBody() {
    return null;
  }

  public String getContentType() {
    return null;
  }

  public RequestMethod getMethod() {
    return null;
  }

  public CoreStringDictionary getParameters() {
    return null;
  }

  public CoreRequestType getRequestType() {
    return null;
  }

  public String getUrl() {
    return null;
  }

  public boolean isCanceled() {
    return false;
  }
}
