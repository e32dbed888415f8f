/*
 * Runs a portal item search. The caller's search parameters are appended to the default parameters
 * and sent to sharing/rest/search under the portal URL. PortalRequest.getResult reads the reply
 * into an ItemSearchResponse. It uses a Gson instance that deserializes PortalItem through a
 * PortalItemAdapter built for this portal.
 */
package com.esri.arcgisruntime.internal.portal.content;

import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.httpclient.HttpParam;
import com.esri.arcgisruntime.internal.json.GsonUtils;
import com.esri.arcgisruntime.internal.json.PortalItemAdapter;
import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Searches a portal for items.
 */
public final class ItemSearchRequest extends PortalRequest<ItemSearchResponse> {

  private static final String ITEM_SEARCH_ENDPOINT = "%s/sharing/rest/search";
  private final Map<String, String> mSearchParams;

  /**
   * Constructs a ItemSearchRequest.
   *
   * @param portal       Portal to search
   * @param searchParams Search params
   */
  public ItemSearchRequest(Portal portal, Map<String, String> searchParams) {
    super(portal, ItemSearchResponse.class);
    Preconditions.checkNotNull(portal, "portal");
    mSearchParams = searchParams;
    // Runs in the constructor so the adapter is in place before getResult parses the reply.
    configureGson();
  }

  @Override
  protected HttpRequest buildRequest() throws IOException {
      List<HttpParam> params = getDefaultParams();
    // Entries with an empty key or a null value are skipped by addParams.
    addParams(mSearchParams, params);
    return createRequest(params, false);
  }

  @Override
  protected String getPath() {
    return String.format(ITEM_SEARCH_ENDPOINT, url);
  }

  private void configureGson() {
      setGson(GsonUtils.gsonBuilder().registerTypeAdapter(PortalItem.class, new PortalItemAdapter(portal)).create());
  }
}
