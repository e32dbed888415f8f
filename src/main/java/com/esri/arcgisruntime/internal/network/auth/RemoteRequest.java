/*
 * Performs an authenticated request to the URL as given and returns the response as a stream, with
 * the caller's ResponseHandler handed on to getStream. The parameters and the forcePost flag are
 * kept until buildRequest turns them into the HTTP request.
 */
package com.esri.arcgisruntime.internal.network.auth;

import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * Fetches an {@link InputStream} for a given REST Endpoint and {@link ResponseHandler}.
 */
public final class RemoteRequest extends AuthenticatedRequest {

  private final Map<String, String> mParams;

  private final boolean mForcePost;

  /**
   * Stored as given and only passed to getStream; it is not checked for null here.
   */
  private final ResponseHandler mResponseListener;

  public RemoteRequest(RemoteResource remoteResource, String url, Map<String, String> params, boolean forcePost, ResponseHandler responseListener) {
    super(remoteResource, url);
    mParams = params;
    mForcePost = forcePost;
    mResponseListener = responseListener;
  }

  @Override
  public InputStream getResult() throws IOException {
    return getStream(mResponseListener);
  }

  @Override
  protected HttpRequest buildRequest() throws IOException {
    return createRequest(toParams(mParams), mForcePost);
  }

  @Override
  protected String getPath() {
    return url;
  }
}
