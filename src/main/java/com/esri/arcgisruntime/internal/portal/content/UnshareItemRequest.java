package com.esri.arcgisruntime.internal.portal.content;

import com.esri.arcgisruntime.internal.convert.StringUtils;
import com.esri.arcgisruntime.internal.httpclient.HttpParam;
import com.esri.arcgisruntime.internal.json.GsonUtils;
import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;

import java.io.IOException;
import java.util.List;

/**
 * Send a unshare item request.
 */
public final class UnshareItemRequest extends PortalRequest<ItemSharingInfo> {

  private static final String ITEM_UNSHARE_ROOT_ENDPOINT = "%s/sharing/rest/content/users/%s/items/%s/unshare";
  private static final String ITEM_UNSHARE_FOLDER_ENDPOINT = "%s/sharing/rest/content/users/%s/%s/items/%s/unshare";

  private final PortalItem mPortalItem;
  private final Iterable<String> mGroupIds;

  /**
   * Create an instance of the item unshared request with the given params.
   *
   * @param portal     the portal of the item.
   * @param portalItem the portal item to unshare.
   * @param groupIds   the group ids to unshare.
   */
  public UnshareItemRequest(Portal portal, PortalItem portalItem, Iterable<String> groupIds) {
    super(portal, ItemSharingInfo.class);
    mPortalItem = portalItem;
    mGroupIds = groupIds;
  }

  @Override
  protected HttpRequest buildRequest() throws IOException {
    final List<HttpParam> paramList = getDefaultParams();
    paramList.add(GsonUtils.toGroupsParam(mGroupIds));
    return createRequest(paramList, true);
  }

  @Override
  protected String getPath() {
    final String folderId = mPortalItem.getFolderId();
    if (StringUtils.isNullOrEmpty(folderId)) {
      return String.format(ITEM_UNSHARE_ROOT_ENDPOINT, url, mPortalItem.getOwner(), mPortalItem.getItemId());
    } else {
      return String.format(ITEM_UNSHARE_FOLDER_ENDPOINT, url, mPortalItem.getOwner(), folderId, mPortalItem.getItemId());
    }
  }
}
