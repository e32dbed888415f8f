/* Stand-in for the map SDK's portal description request (the SDK itself can't be had here): reads a portal's portals/self JSON. */
package com.esri.arcgisruntime.internal.network.http.auth.portal;

import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.internal.portal.content.PortalRequest;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.portal.PortalInfo;

import java.io.IOException;

public final class PortalInfoRequest extends PortalRequest<PortalInfo> {

  public PortalInfoRequest(RemoteResource resource, String portalUrl) {
    super(resource, portalUrl, false, PortalInfo.class);
  }

  @Override
  protected HttpRequest buildRequest() throws IOException {
    return createRequest(getDefaultParams(), false);
  }

  @Override
  protected String getPath() {
    return url + "/sharing/rest/portals/self";
  }
}
