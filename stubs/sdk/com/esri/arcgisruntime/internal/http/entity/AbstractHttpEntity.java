/* Stand-in for the map SDK's HTTP body base (the SDK itself can't be had here): keeps the content type. */
package com.esri.arcgisruntime.internal.http.entity;

import com.esri.arcgisruntime.internal.http.message.BasicHeader;
import com.esri.arcgisruntime.internal.httpclient.ContentInfo;
import com.esri.arcgisruntime.internal.httpclient.HttpHeader;

public abstract class AbstractHttpEntity implements ContentInfo {

  private HttpHeader mContentType;

  @Override
  public HttpHeader getContentType() {
    return mContentType;
  }

  public void setContentType(String contentType) {
    mContentType = contentType == null ? null : new BasicHeader("Content-Type", contentType);
  }

  @Override
  public boolean isChunked() {
    return false;
  }

  @Override
  public HttpHeader getContentEncoding() {
    return null;
  }
}
