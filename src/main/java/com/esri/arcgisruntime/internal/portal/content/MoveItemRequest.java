package com.esri.arcgisruntime.internal.portal.content;

import com.esri.arcgisruntime.internal.httpclient.HttpParam;
import com.esri.arcgisruntime.internal.httpclient.message.BasicParam;
import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;

import java.io.IOException;
import java.util.List;

/**
 * Send a move item request.
 */
public final class MoveItemRequest extends PortalRequest<MoveItemResult> {

  // Portal end points to move item (path argument):
  // Moving an item from root folder: <portal>/sharing/rest/content/users/<username>/items/<portalItemId>/move
  // Moving an item from sub folder: <portal>/sharing/rest/content/users/<username>/<sourceFolderId>/items/<portalItemId>/move
  private static final String ITEM_MOVE_FROM_ROOT_ENDPOINT = "%s/sharing/rest/content/users/%s/items/%s/move";
  private static final String ITEM_MOVE_FROM_FOLDER_ENDPOINT = "%s/sharing/rest/content/users/%s/%s/items/%s/move";

  private final String mUsername;
  private final PortalItem mPortalItem;
  private final String mFolderId;

  /**
   * Create an instance of the item moved request with the given params.
   * @param portal the portal.
   * @param username the owner of the item.
   * @param portalItem the portal item.
   * @param folderId the folder id, or {@code null} to move the item to the root folder.
   */
  public MoveItemRequest(Portal portal, String username, PortalItem portalItem, String folderId) {
    super(portal, MoveItemResult.class);
    mUsername = username;
    mPortalItem = portalItem;
    if (folderId == null) {
      mFolderId = "/";
    } else {
      mFolderId = folderId;
    }
  }

  @Override
  protected HttpRequest buildRequest() throws IOException {
    final List<HttpParam> params = getDefaultParams();
    params.add(
        new BasicParam("folder", mFolderId)
    );
    return this.createRequest(params, true);
  }

  @Override
  protected String getPath() {
    if (mPortalItem.getFolderId() == null) {
      return String.format(ITEM_MOVE_FROM_ROOT_ENDPOINT, url, mUsername, mPortalItem.getItemId());
    } else {
      return String.format(ITEM_MOVE_FROM_FOLDER_ENDPOINT, url, mUsername, mPortalItem.getFolderId(),
          mPortalItem.getItemId());
    }
  }
}
