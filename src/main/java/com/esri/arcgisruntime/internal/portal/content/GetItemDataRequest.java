package com.esri.arcgisruntime.internal.portal.content;

import com.esri.arcgisruntime.internal.httpclient.HttpParam;
import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.portal.Portal;

import java.io.IOException;
import java.util.List;

/**
 * Send a request to get the data of a PortalItem.
 */
public final class GetItemDataRequest extends PortalRequest<byte[]> {

  // Portal end point to get item data (path argument): <portal>/sharing/rest/content/items/<itemid>/data
  private static final String ITEM_ENDPOINT = "%s/sharing/rest/content/items/%s/data";

  private final String mItemId;

  /**
   * Create an instance of the item data request with the given params.
   * @param portal the portal of the item.
   * @param itemId the item id.
   */
  public GetItemDataRequest(Portal portal, String itemId) {
    super(portal, byte[].class);
    mItemId = itemId;
  }

  @Override
  protected HttpRequest buildRequest() throws IOException {
    List<HttpParam> paramList = getDefaultParams();
    return this.createRequest(paramList, false);
  }

  @Override
  protected String getPath() {
    return String.format(ITEM_ENDPOINT, url, mItemId);
  }

  // Returns the raw response bytes instead of a parsed result.
  @Override
  public byte[] getResult() throws IOException {
    return getBytes();
  }
}
