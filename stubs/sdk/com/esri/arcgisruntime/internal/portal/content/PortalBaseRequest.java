/* Stand-in for the map SDK's portal file request (the SDK itself can't be had here; the app uses no portal): fetches the bytes of a portal file. */
package com.esri.arcgisruntime.internal.portal.content;

import com.esri.arcgisruntime.internal.network.auth.AuthenticatedRequest;
import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.portal.Portal;

import java.io.IOException;
import java.util.ArrayList;

public abstract class PortalBaseRequest extends AuthenticatedRequest<byte[]> {

  protected final String thumbnailPath;

  public PortalBaseRequest(Portal portal, String thumbnailPath) {
    super(portal, null);
    this.thumbnailPath = thumbnailPath;
  }

  @Override
  public byte[] getResult() throws IOException {
    return getBytes();
  }

  @Override
  protected HttpRequest buildRequest() throws IOException {
    return createRequest(new ArrayList<>(), false);
  }
}
