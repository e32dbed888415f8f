/*
 * Builds a form of client_id, auth_token and a token type hint, sends it to the revokeToken
 * endpoint derived from the inherited url, and reports true once the call completes.
 */
package com.esri.arcgisruntime.internal.network.auth;

import com.esri.arcgisruntime.internal.convert.StringUtils;
import com.esri.arcgisruntime.internal.httpclient.HttpParam;
import com.esri.arcgisruntime.internal.httpclient.message.BasicParam;
import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Revokes the given token for a particular client id.
 */
public class RevokeTokenRequest extends AuthenticatedRequest {

  private final static String OAUTH_REVOKE_TOKEN_ENDPOINT = "%s/sharing/rest/oauth2/revokeToken?f=json";

  private final String mClientId, mToken;
  private final TokenType mTokenType;

  /**
   * Token types: access and refresh
   */
  public enum TokenType {
    ACCESS_TOKEN,
    REFRESH_TOKEN
  }

  public RevokeTokenRequest(RemoteResource remoteResource, String clientId, String token, TokenType tokenType) {
    // No URL is given here; getPath later builds the endpoint from the inherited url field.
    super(remoteResource, null);
    mClientId = clientId;
    mToken = token;
    mTokenType = tokenType;
  }

  @Override
  public Boolean getResult() throws IOException {
    // The response text is discarded. True is returned whenever getString returns without
    // throwing, so failures show up only as exceptions.
    getString();
    return true;
  }

  @Override
  protected HttpRequest buildRequest() throws IOException {
    List<HttpParam> params = new ArrayList<>();

    params.add(new BasicParam("client_id", mClientId));
    params.add(new BasicParam("auth_token", mToken));
    switch (mTokenType) {
      case REFRESH_TOKEN:
        params.add(new BasicParam("token_type_hint", "refresh_token"));
        break;
      case ACCESS_TOKEN:
      default:
        throw new UnsupportedOperationException("Not implemented");
    }

    return createRequest(params, true);
  }

  @Override
  protected String getPath() {
    return String.format(OAUTH_REVOKE_TOKEN_ENDPOINT, AuthUtils.toHttps(StringUtils.stripTrailingSlash(url)));
  }
}
