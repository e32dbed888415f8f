/*
 * Sends an item update to the portal. buildRequest gathers every item property, empty ones
 * included, together with clearEmptyFields. It adds the token either as a parameter or as an
 * X-Esri-Authorization header. It sends a plain UTF-8 form, or a multipart form when a thumbnail
 * or JSON text is present. fetchServerRestInfo parses the reply into an ItemUpdateResponse. The
 * uploaded thumbnail name read through getServerUrl is set only after buildRequest has taken the
 * multipart path.
 */
package com.esri.arcgisruntime.internal.portal.content;

import com.esri.arcgisruntime.internal.convert.JsonUtils;
import com.esri.arcgisruntime.internal.httpclient.HttpParam;
import com.esri.arcgisruntime.internal.httpclient.message.BasicParam;
import com.esri.arcgisruntime.internal.json.GsonUtils;
import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.internal.network.auth.AuthUtils;
import com.esri.arcgisruntime.internal.network.auth.MultipartForm;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

/**
 * Updates a portal item.
 */
public final class UpdateItemRequest extends PortalRequest {

  private static final String ITEM_UPDATE_ROOT_ENDPOINT = "%s/sharing/rest/content/users/%s/items/%s/update";
  private static final String ITEM_UPDATE_FOLDER_ENDPOINT = "%s/sharing/rest/content/users/%s/%s/items/%s/update";
  private final PortalItem mPortalItem;
  /**
   * Optional JSON text sent as the text field; a non-null value forces a multipart body.
   */
  private final String mJsonText;
  /**
   * The name (not URL) of the thumbnail file uploaded to the server.
   */
  private String mUploadedThumbnailFileName;

  /**
   * Execute request and return item update results
   *
   * @return item update results
   */
  @Override public Object getResult() throws IOException {
    return fetchServerRestInfo();
  }

  public UpdateItemRequest(Portal portal, PortalItem portalItem, String jsonText) {
    // No JSON class is passed, which is why getResult is overridden; the base version would throw
    // IllegalStateException.
    super(portal, null);
    mPortalItem = portalItem;
    mJsonText = jsonText;
  }

  /**
   * Execute request and return ItemUpdateResponse object.
   *
   * @return item update results
   */
  public ItemUpdateResponse fetchServerRestInfo() throws IOException {
	  return JsonUtils.fromJson(this.getString(), ItemUpdateResponse.class);
  }

  /**
   * Retrieves the thumbnail filename uploaded using this request.
   */
  public String getServerUrl() {
    return mUploadedThumbnailFileName;
  }

  @Override
  protected HttpRequest buildRequest() throws IOException {
    List<HttpParam> params = getDefaultParams();
    // true sends empty values for unset properties, which together with clearEmptyFields lets an
    // update clear them.
    PortalItemParams.addItemParams(params, mPortalItem, true);
    params.add(new BasicParam("clearEmptyFields", "true"));

    String token = getToken2();
    // The token travels one way only: as this form parameter, or in the header below when
    // supportsAuthorizationHeader is true.
    if (token != null && !supportsAuthorizationHeader()) {
      params.add(new BasicParam("token", token));
    }

    String endpoint = this.getPath();
    byte[] thumbnailBytes = mPortalItem.getThumbnailData();
    HttpRequest httpRequest;
    if (thumbnailBytes == null && mJsonText == null) {
      httpRequest = HttpRequest.create(endpoint).withForm(params, Charset.forName("UTF-8"));
    } else {
      if (mJsonText != null) {
        params.add(new BasicParam("text", mJsonText));
      }
      MultipartForm form = new MultipartForm(params);
      // Records the file name GsonUtils gives the thumbnail in the form; thumbnailBytes may be
      // null here when only text is sent.
      mUploadedThumbnailFileName = GsonUtils.addThumbnail(thumbnailBytes, form, mPortalItem);
      httpRequest = HttpRequest.create(endpoint, form);
    }

    if (token != null && supportsAuthorizationHeader()) {
      httpRequest.addHeader("X-Esri-Authorization", String.format("Bearer %s", token));
    }

    // A referer header is added only for endpoints that AuthUtils does not treat as a portal URL.
    if (!AuthUtils.isPortalUrl(endpoint)) {
      httpRequest.addHeader("referer", AuthUtils.getReferer(this.remoteResource.getCredential(), this.getRequestConfiguration()));
    }

    return httpRequest.withConfiguration(getRequestConfiguration());
  }

  @Override
  protected String getPath() {
    // For example, owner u and item abc give <url>/sharing/rest/content/users/u/items/abc/update;
    // a folder f inserts /f before /items.
    if (mPortalItem.getFolderId() == null) {
      return String.format(ITEM_UPDATE_ROOT_ENDPOINT, url, mPortalItem.getOwner(), mPortalItem.getItemId());
    } else {
      return String.format(ITEM_UPDATE_FOLDER_ENDPOINT, url, mPortalItem.getOwner(), mPortalItem.getFolderId(),
          mPortalItem.getItemId());
    }
  }

}
