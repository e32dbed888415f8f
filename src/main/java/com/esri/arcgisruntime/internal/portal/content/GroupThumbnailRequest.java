/*
 * Requests a group thumbnail by filling the group-info path template with the portal URL, group id
 * and thumbnail path.
 */
package com.esri.arcgisruntime.internal.portal.content;

import com.esri.arcgisruntime.portal.Portal;

/**
 * Requests the thumbnail image of a portal group.
 */
public class GroupThumbnailRequest extends PortalBaseRequest {

  private static final String GROUP_THUMBNAIL_ENDPOINT = "%s/sharing/rest/community/groups/%s/info/%s";
  private final String mGroupId;

  public GroupThumbnailRequest(Portal portal, String groupId, String thumbnailFileName) {
    super(portal, thumbnailFileName);
    mGroupId = groupId;
  }

  @Override
  protected String getPath() {
    return String.format(GROUP_THUMBNAIL_ENDPOINT, url, mGroupId, thumbnailPath);
  }
}
