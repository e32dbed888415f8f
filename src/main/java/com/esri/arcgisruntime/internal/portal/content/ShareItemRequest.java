package com.esri.arcgisruntime.internal.portal.content;

import com.esri.arcgisruntime.internal.convert.StringUtils;
import com.esri.arcgisruntime.internal.httpclient.HttpParam;
import com.esri.arcgisruntime.internal.httpclient.message.BasicParam;
import com.esri.arcgisruntime.internal.json.GsonUtils;
import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;

import java.io.IOException;
import java.util.List;

/**
 * Send a share item request.
 */
public final class ShareItemRequest extends PortalRequest<ShareResult> {

  // Portal end points to share an item (path argument):
  // Sharing an item from root folder: <portal>/sharing/rest/content/users/<owner>/items/<portalItemId>/share
  // Sharing an item from custom folder: <portal>/sharing/rest/content/users/<owner>/<sourceFolderId>/items/<portalItemId>/share
  private static final String ITEM_SHARE_ROOT_ENDPOINT = "%s/sharing/rest/content/users/%s/items/%s/share";
  private static final String ITEM_SHARE_FOLDER_ENDPOINT = "%s/sharing/rest/content/users/%s/%s/items/%s/share";

  private final PortalItem mPortalItem;

  // Sharing options
  private final boolean mEveryone;
  private final boolean mOrganization;
  private final Iterable<String> mGroupIds;

  /**
   * Create an instance of the item shared request with the given params.
   * @param portal the portal of the item to be shared.
   * @param portalItem the portal item to be shared.
   * @param everyone share with everyone.
   * @param organization share with organization.
   */
  public ShareItemRequest(Portal portal, PortalItem portalItem, boolean everyone, boolean organization) {
    super(portal, ShareResult.class);
    mPortalItem = portalItem;
    mEveryone = everyone;
    mOrganization = organization;
    mGroupIds = null;
  }

  /**
   * Create an instance of the item shared request with the given params.
   * @param portal the portal of the item to be shared.
   * @param portalItem the portal item to be shared.
   * @param groupIds the ids of the groups to share with.
   */
  public ShareItemRequest(Portal portal, PortalItem portalItem, Iterable<String> groupIds) {
    super(portal, ShareResult.class);
    mPortalItem = portalItem;
    mEveryone = false;
    mOrganization = false;
    mGroupIds = groupIds;
  }

  @Override
  protected HttpRequest buildRequest() throws IOException {
    final List<HttpParam> params = getDefaultParams();
    if (mGroupIds != null) {
      params.add(GsonUtils.toGroupsParam(mGroupIds));
    } else {
      params.add(
          new BasicParam("everyone", String.valueOf(mEveryone))
      );
      params.add(
          new BasicParam("org", String.valueOf(mOrganization))
      );
    }
    return this.createRequest(params, true);
  }

  @Override
  protected String getPath() {
    final String folderId = mPortalItem.getFolderId();
    if (StringUtils.isNullOrEmpty(folderId)) {
      return String.format(ITEM_SHARE_ROOT_ENDPOINT, url, mPortalItem.getOwner(), mPortalItem.getItemId());
    } else {
      return String.format(ITEM_SHARE_FOLDER_ENDPOINT, url, mPortalItem.getOwner(), folderId, mPortalItem.getItemId());
    }
  }
}
