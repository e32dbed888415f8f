/*
 * Holder that pairs an HTTP response's headers with its body bytes.
 */
package com.esri.arcgisruntime.internal.network.auth;

import com.esri.arcgisruntime.internal.httpclient.HttpHeader;

/**
 * An HTTP response separated into headers and content.
 */
public final class ResponseBody {

  private final HttpHeader[] mHeaders;

  private final byte[] mContentData;

  public ResponseBody(HttpHeader[] headers, byte[] content) {
    // Both arrays are kept by reference, so the getters return the caller's arrays, not copies.
    mHeaders = headers;
    mContentData = content;
  }

  public HttpHeader[] getHeaders() {
    return mHeaders;
  }

  public byte[] getContent() {
    return mContentData;
  }
}
