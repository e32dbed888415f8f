/*
 * Requests the portal's own thumbnail by filling the portals/self resources path with the portal
 * URL and thumbnail path.
 */
package com.esri.arcgisruntime.internal.portal.content;

import com.esri.arcgisruntime.portal.Portal;

/**
 * Requests the thumbnail image of a portal.
 */
public final class PortalThumbnailRequest extends PortalBaseRequest {

  private static final String PORTAL_THUMBNAIL_ENDPOINT = "%s/sharing/rest/portals/self/resources/%s";

  public PortalThumbnailRequest(Portal portal, String thumbnailFileName) {
    super(portal, thumbnailFileName);
  }

  @Override
  protected String getPath() {
    return String.format(PORTAL_THUMBNAIL_ENDPOINT, url, thumbnailPath);
  }
}
