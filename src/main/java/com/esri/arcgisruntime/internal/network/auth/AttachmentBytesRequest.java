/*
 * Downloads the raw response bytes of an authenticated request whose body also carries a
 * CoreRequestAttachment. The inherited getBytes call drives the transfer and relies on
 * buildRequest, which hands the query parameters and the attachment to createAttachmentRequest.
 * getPath sends the request to the URL given to the constructor, unchanged.
 */
package com.esri.arcgisruntime.internal.network.auth;

import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.jni.CoreRequestAttachment;
import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.util.Map;

/**
 * Fetches bytes from a REST endpoint and places a {@link com.esri.arcgisruntime.internal.jni.CoreRequestAttachment} on the request.
 */
public final class AttachmentBytesRequest extends AuthenticatedRequest<byte[]> {

  private final CoreRequestAttachment mCoreRequestAttachment;

  private final Map<String, String> mParams;

  public AttachmentBytesRequest(final RemoteResource remoteResource, final String url, final Map<String, String> params,
                                final CoreRequestAttachment coreRequestAttachment) {
    super(remoteResource, url);
    // Only the attachment is required; a null params map is passed on to toParams as it is.
    Preconditions.checkNotNull(coreRequestAttachment, "coreRequestAttachment");
    mCoreRequestAttachment = coreRequestAttachment;
    mParams = params;
  }

  @Override
  public byte[] getResult() throws IOException {
    return getBytes();
  }

  @Override
  protected HttpRequest buildRequest() throws IOException {
    return createAttachmentRequest(toParams(mParams), mCoreRequestAttachment);
  }

  @Override
  protected String getPath() {
    return url;
  }
}
