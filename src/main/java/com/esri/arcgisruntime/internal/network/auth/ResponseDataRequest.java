/*
 * Performs an authenticated request to the URL as given and returns the response headers together
 * with the body bytes as a ResponseBody.
 */
package com.esri.arcgisruntime.internal.network.auth;

import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.util.Map;

/**
 * Downloads both headers and bytes from a REST endpoint.
 */
public final class ResponseDataRequest extends AuthenticatedRequest {

  private final Map<String, String> mParams;

  public ResponseDataRequest(RemoteResource remoteResource, String url, Map<String, String> params) {
    super(remoteResource, url);
    mParams = params;
  }

  @Override
  public ResponseBody getResult() throws IOException {
    return getHeadersAndBytes();
  }

  @Override
  protected HttpRequest buildRequest() throws IOException {
    // Passes false where RemoteRequest passes its forcePost flag, so the method choice is left to
    // createRequest.
    return createRequest(toParams(mParams), false);
  }

  @Override
  protected String getPath() {
    return url;
  }
}
