/* Stand-in for the map SDK's HTTP response (the SDK itself can't be had here): status, headers and body. */
package com.esri.arcgisruntime.internal.httpclient;

import java.util.ArrayList;
import java.util.List;

public class HttpResponse {

  private final int mStatusCode;
  private final HttpHeader[] mHeaders;
  private ContentInfo mContentInfo;

  public HttpResponse(int statusCode, HttpHeader[] headers, ContentInfo contentInfo) {
    mStatusCode = statusCode;
    mHeaders = headers;
    mContentInfo = contentInfo;
  }

  public int getStatusCode() {
    return mStatusCode;
  }

  public ContentInfo getContentInfo() {
    return mContentInfo;
  }

  public void setContentInfo(ContentInfo contentInfo) {
    mContentInfo = contentInfo;
  }

  /** The headers with the given name, ignoring case. */
  public HttpHeader[] getHeaders(String name) {
    List<HttpHeader> headers = new ArrayList<>();
    for (HttpHeader header : mHeaders) {
      if (header.getName().equalsIgnoreCase(name)) {
        headers.add(header);
      }
    }
    return headers.toArray(new HttpHeader[0]);
  }

  public HttpHeader[] getAllHeaders() {
    return mHeaders;
  }
}
