/*
 * Sends a byte array supplied by the caller as the request body, with a Content-Type the caller
 * chooses, and returns the response bytes. buildRequest assembles the HTTP request directly
 * instead of going through createRequest, adding the authorization header, the referer and the
 * configuration itself.
 */
package com.esri.arcgisruntime.internal.network.auth;

import com.esri.arcgisruntime.internal.http.entity.ByteArrayEntity;
import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;

public class BinaryPostRequest extends AuthenticatedRequest<byte[]> {

  private static final String HEADER_CONTENT_TYPE = "Content-Type";

  private final byte[] mRequestBody;

  private final String mContentTypeHeader;

  public BinaryPostRequest(final RemoteResource remoteResource, final String url, final byte[] requestBody, final String contentTypeHeader) {
    super(remoteResource, url);
    mRequestBody = requestBody;
    mContentTypeHeader = contentTypeHeader;
  }

  @Override
  public byte[] getResult() throws IOException {

    return getBytes();
  }

  @Override
  protected HttpRequest buildRequest() throws IOException {

    // The token is fetched only when the resource has a credential. It is sent as
    // X-Esri-Authorization only when supportsAuthorizationHeader also holds.
    String token = null;
    if (remoteResource.getCredential() != null) {
      token = getToken2();
    }

    final String requestUrl = getPath();
    // The URL is passed through AuthUtils.toAsciiUrl before the request is created around the body
    // bytes.
    HttpRequest httpRequest = HttpRequest.create(AuthUtils.toAsciiUrl(requestUrl), new ByteArrayEntity(mRequestBody));
    httpRequest.addHeader(HEADER_CONTENT_TYPE, mContentTypeHeader);

    if (token != null && supportsAuthorizationHeader()) {
      httpRequest.addHeader("X-Esri-Authorization", String.format("Bearer %s", token));
    }

    // Portal URLs get no referer header
    if (!AuthUtils.isPortalUrl(requestUrl)) {
      httpRequest.addHeader("referer", AuthUtils.getReferer(remoteResource.getCredential(), getRequestConfiguration()));
    }

    // The same request configuration also feeds getReferer above.
    return httpRequest.withConfiguration(getRequestConfiguration());
  }

  @Override
  protected String getPath() {
    return url;
  }
}
