/*
 * Exchanges an authorization code or a refresh token for OAuth credentials at the portal's
 * oauth2/token endpoint, and builds the browser authorize URL that starts the code flow. The
 * constructor stores the grant input and falls back to a default redirect URI. buildRequest checks
 * the input and assembles the form, and getResult parses the JSON reply into an
 * OAuthTokenCredential. The refresh token expiration given to the constructor is copied onto that
 * credential rather than read from the reply.
 */
package com.esri.arcgisruntime.internal.network.auth;

import com.esri.arcgisruntime.internal.convert.JsonUtils;
import com.esri.arcgisruntime.internal.convert.StringUtils;
import com.esri.arcgisruntime.internal.httpclient.HttpParam;
import com.esri.arcgisruntime.internal.httpclient.message.BasicParam;
import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.security.OAuthTokenCredential;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class OAuthTokenRequest extends AuthenticatedRequest {

  /**
   * Used whenever the caller supplies a null or empty redirect URI, both for token requests and
   * for authorize URLs.
   */
  private static final String DEFAULT_REDIRECT_URI = "urn:ietf:wg:oauth:2.0:oob";

  private static final String GRANT_TYPE = "grant_type";

  private static final String REFRESH_TOKEN = "refresh_token";

  private static final String OAUTH_TOKEN_ENDPOINT = "%s/sharing/rest/oauth2/token";

  private static final String AUTHORIZATION_ENDPOINT = "%s/sharing/rest/oauth2/authorize?client_id=%s&hideCancel=false&response_type=code&redirect_uri=%s%s";

  private static final String EXCHANGE_REFRESH_TOKEN = "exchange_refresh_token";

  public enum RequestType {
    AUTH_CODE, REFRESH_TOKEN, EXCHANGE_REFRESH_TOKEN
  }

  private final String mClientId;

  private final String mRedirectUri;

  /**
   * Holds the authorization code for AUTH_CODE and the refresh token otherwise. It must be
   * non-empty, or buildRequest throws.
   */
  private final String mParameter;

  private final RequestType mRequestType;

  private final long mExpiration;

  public OAuthTokenRequest(RemoteResource remoteResource, String clientId, String redirectUri, String parameter, RequestType requestType,
      long expiration) {
    super(remoteResource, null);
    mClientId = clientId;
    mRedirectUri = setUrl(redirectUri);
    mParameter = parameter;
    mRequestType = requestType;
    mExpiration = expiration;
  }

  @Override
  public OAuthTokenCredential getResult() throws IOException {
    final String jsonObject = getString();
    OAuthTokenCredential result = JsonUtils.fromJson(jsonObject, OAuthTokenCredential.class);
    result.setRefreshTokenExpirationInterval(mExpiration);
    return result;
  }

  @Override
  protected HttpRequest buildRequest() throws IOException {
    // Validates before building anything. An empty value for AUTH_CODE gives "Authorization code
    // cannot be null or empty.", and for either refresh type it gives "Refresh token cannot be
    // null or empty."
    if (StringUtils.isNullOrEmpty(mParameter)) {
      String parameter = "";
      switch (mRequestType) {
        case AUTH_CODE:
          parameter = "Authorization code";
          break;
        case REFRESH_TOKEN:
        case EXCHANGE_REFRESH_TOKEN:
          parameter = "Refresh token";
          break;
      }
      throw new IllegalArgumentException(parameter + " cannot be null or empty.");
    }
    List<HttpParam> params = new ArrayList<>();

    // The form order is client_id, redirect_uri, grant_type, then either code or refresh_token
    // carrying mParameter.
    params.add(new BasicParam("client_id", mClientId));

    params.add(new BasicParam("redirect_uri", mRedirectUri));

    // Grant type and its parameter depend on the request type
    switch (mRequestType) {
      case AUTH_CODE:
        params.add(new BasicParam(GRANT_TYPE, "authorization_code"));
        params.add(new BasicParam("code", mParameter));
        break;
      case REFRESH_TOKEN:
        params.add(new BasicParam(GRANT_TYPE, REFRESH_TOKEN));
        params.add(new BasicParam(REFRESH_TOKEN, mParameter));
        break;
      // Differs from REFRESH_TOKEN only in the grant_type value; the token travels in the same
      // refresh_token field.
      case EXCHANGE_REFRESH_TOKEN:
        params.add(new BasicParam(GRANT_TYPE, EXCHANGE_REFRESH_TOKEN));
        params.add(new BasicParam(REFRESH_TOKEN, mParameter));
        break;
      default:
        throw new UnsupportedOperationException("Not implemented");
    }

    // True fills the flag position where RemoteRequest passes its forcePost value.
    return createRequest(params, true);
  }

  @Override
  protected String getPath() {
    return String.format(OAUTH_TOKEN_ENDPOINT, url);
  }

  public static String buildAuthorizeUrl(String portalUrl, String clientId, String redirectUri, long expiration) {
    String expirationStr = "";
    // 0 means no expiration parameter. For example, 20160 appends &expiration=20160 right after
    // the redirect_uri value.
    if (expiration != 0) {
      expirationStr = "&expiration=" + String.valueOf(expiration);
    }
    return String
        .format(AUTHORIZATION_ENDPOINT, AuthUtils.toHttps(StringUtils.stripTrailingSlash(portalUrl)), clientId, setUrl(redirectUri), expirationStr);
  }

  private static String setUrl(final String redirectUri) {
    if (!StringUtils.isNotEmpty(redirectUri)) {
      return DEFAULT_REDIRECT_URI;
    } else {
      return redirectUri;
    }
  }
}
