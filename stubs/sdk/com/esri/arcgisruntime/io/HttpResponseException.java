/* Stand-in for the map SDK's HTTP error (the SDK itself can't be had here): status code, reason and response body. */
package com.esri.arcgisruntime.io;

import java.io.IOException;

public class HttpResponseException extends IOException {

  private final int mStatusCode;
  private final byte[] mResponseData;

  public HttpResponseException(int statusCode, String reasonPhrase) {
    this(statusCode, reasonPhrase, null);
  }

  public HttpResponseException(int statusCode, String reasonPhrase, byte[] responseData) {
    super(reasonPhrase);
    mStatusCode = statusCode;
    mResponseData = responseData;
  }

  public int getStatusCode() {
    return mStatusCode;
  }

  public String getReasonPhrase() {
    return getMessage();
  }

  public byte[] getResponseData() {
    return mResponseData;
  }
}
