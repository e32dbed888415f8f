/*
 * Obtains an AuthToken by posting credentials to a generateToken endpoint built from the resource
 * URL, or to an explicit token service URL when one is given. fetchServerRestInfo first checks
 * CredentialCache. On a miss it takes a class-wide lock, builds the form (username and password,
 * or a federating token plus serverUrl) and loops over attempts. After each failure,
 * getRetryState, a credential refresh or shouldRetry decides whether to try again. Without a token
 * service URL the order is https sharing/rest, https tokens, then the same two over http when the
 * service URL is not https. A parsed token is also stored on a TokenCredential.
 */
package com.esri.arcgisruntime.internal.network.auth;

import com.esri.arcgisruntime.internal.auth.AuthToken;
import com.esri.arcgisruntime.internal.auth.CredentialCache;
import com.esri.arcgisruntime.internal.auth2.FederatedAuthRequest;
import com.esri.arcgisruntime.internal.auth2.FederatedCredential;
import com.esri.arcgisruntime.internal.convert.JsonUtils;
import com.esri.arcgisruntime.internal.convert.StringUtils;
import com.esri.arcgisruntime.internal.httpclient.HttpParam;
import com.esri.arcgisruntime.internal.httpclient.exception.ConnectionException;
import com.esri.arcgisruntime.internal.httpclient.exception.ServerException;
import com.esri.arcgisruntime.internal.httpclient.message.BasicParam;
import com.esri.arcgisruntime.internal.network.http.CredentialRefresher;
import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.io.HttpResponseException;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.OAuthTokenCredential;
import com.esri.arcgisruntime.security.TokenCredential;
import com.esri.arcgisruntime.security.UserCredential;

import java.io.IOException;
import java.net.SocketException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Sends a "generateToken" request to ArcGIS Server or Portal with client username/password credentials.
 */
public class TokenRequest extends AuthenticatedRequest {

  private static final String TOKEN_ENDPOINT = "%s/sharing/rest/generateToken";
  private static final String ALT_ENDPOINT = "%s/tokens/generateToken";
  /**
   * Static, so token generation is serialized across every TokenRequest instance. The monitor is
   * reentrant, which lets the nested federating TokenRequest built in getServerUrl run on the same
   * thread while the outer request holds the lock.
   */
  private static final Object LOCK = new Object();

  /**
   * When non-empty, every attempt goes to this URL and getRetryState never retries on endpoint
   * grounds.
   */
  private final String mTokenServiceUrl;
  /**
   * Token lifetime sent as the expiration parameter; only values above zero are sent.
   */
  private final int mExpiration;
  /**
   * When set, replaces the resource's credential when choosing form fields and the base URL.
   */
  private final FederatedCredential mFederatedCredential;
  
  /**
   * Execute request and return the generated token.
   *
   * @return generated token
   */
  @Override public Object getResult() throws IOException {
    return fetchServerRestInfo();
  }

  /**
   * Constructs a TokenRequest.
   *
   * @param remoteResource Resource
   * @param endpoint       URL
   * @throws IllegalArgumentException if credentials are null
   */
  public TokenRequest(RemoteResource remoteResource, String endpoint, int expiration, String tokenServiceUrl
          , FederatedCredential federatedCredential) throws IllegalArgumentException {
    super(remoteResource, endpoint);

    // Token requests must have client credentials
    if (this.remoteResource.getCredential() == null) {
      throw new IllegalArgumentException("Credentials must not be null");
    }
    mExpiration = expiration;
    mTokenServiceUrl = tokenServiceUrl;
    mFederatedCredential = federatedCredential;
  }

  /**
   * Execute request and return AuthToken.
   *
   * @return generated token
   */
  public AuthToken fetchServerRestInfo() throws IOException {
    CredentialCache cache = CredentialCache.getInstance();
    // Fast path without the lock: a token already known for this host and credential is returned
    // as is.
    AuthToken token = cache.getToken3Credential(this.host, this.remoteResource.getCredential());
    if (token != null) {
      return token;
    } else {
      synchronized(LOCK) {
        // Checked again under the lock because another thread may have generated the token while
        // this one waited.
        token = cache.getToken3Credential(this.host, this.remoteResource.getCredential());
        if (token != null) {
          return token;
        } else {
          String result = null;
          boolean performGenerateTokenRequest = true;
          boolean httpsEndpoint = true;
          // Starting state of the retry loop: https with the sharing/rest template, the first
          // entry in getRetryState's sequence.
          String endPoint = "%s/sharing/rest/generateToken";
          // Lets CredentialRefresher run at most once per run of 401s: a second 401 after a
          // refresh clears the flag and leaves the decision to shouldRetry.
          boolean isCredentialRefreshed = false;

          while(performGenerateTokenRequest) {
            // Captured before buildRequest, so a refresh or invalidation targets the credential in
            // place when this attempt started, even if getServerUrl swaps the resource's
            // credential.
            Credential requestCredential = this.remoteResource.getCredential();

            try {
              HttpRequest httpRequest = this.buildRequest(endPoint, httpsEndpoint);
              result = AuthenticatedRequest.getResponseFetcher().fetchString(httpRequest);
              performGenerateTokenRequest = false;
            } catch (IOException e) {
              if (e instanceof HttpResponseException) {
                int responseCode = ((HttpResponseException)e).getStatusCode();
                // A 404 means this endpoint is absent, so the loop moves to the next scheme and
                // endpoint pair; for example, https sharing/rest becomes https tokens.
                if (responseCode == 404) {
                  RetryState retryState = this.getRetryState(httpsEndpoint, endPoint);
                  performGenerateTokenRequest = retryState.getRetry();
                  httpsEndpoint = retryState.getHttps();
                  endPoint = retryState.getEndpoint();
                } else if (responseCode == 401) {
                  if (isCredentialRefreshed) {
                    isCredentialRefreshed = false;
                    performGenerateTokenRequest = this.shouldRetry(e);
                  } else {
                    // On a first 401 the credential is refreshed; the request is retried if that
                    // succeeded, otherwise shouldRetry decides.
                    isCredentialRefreshed = CredentialRefresher.refresh(this.baseUrl, requestCredential);
                    performGenerateTokenRequest = isCredentialRefreshed || this.shouldRetry(e);
                  }
                } else if (responseCode == 403) {
                  performGenerateTokenRequest = this.shouldRetry(e);
                } else {
                  performGenerateTokenRequest = false;
                }
              } else if (!(e instanceof ServerException) && !(e instanceof ConnectionException)) {
                // A socket failure over https switches to http on the same endpoint, but only when
                // isHttpFallbackAllowed; otherwise it ends the loop.
                if (e instanceof SocketException) {
                  if (httpsEndpoint && this.isHttpFallbackAllowed()) {
                    performGenerateTokenRequest = true;
                    httpsEndpoint = false;
                  } else {
                    performGenerateTokenRequest = false;
                  }
                } else {
                  // Authentication errors mark the credential INVALID in the cache before
                  // shouldRetry decides.
                  if (AuthUtils.isAuthError(e)) {
                    CredentialCache.getInstance().updateValidity(this.host, requestCredential,
                        CredentialCache.Validity.INVALID);
                  }

                  performGenerateTokenRequest = this.shouldRetry(e);
                }
              } else {
                // ServerException and ConnectionException advance through the endpoint sequence
                // the same way a 404 does.
                RetryState retryState = this.getRetryState(httpsEndpoint, endPoint);
                performGenerateTokenRequest = retryState.getRetry();
                httpsEndpoint = retryState.getHttps();
                endPoint = retryState.getEndpoint();
              }

              // Every path that clears the flag rethrows the last failure, so the loop only exits
              // normally after a successful fetch.
              if (!performGenerateTokenRequest) {
                throw e;
              }
            }
          }

          // A successful response is parsed; when the credential is a TokenCredential the new
          // token is also set on it.
          token = JsonUtils.fromJson(result, AuthToken.class);
          if (token != null) {
            Credential credential = this.remoteResource.getCredential();
            if (credential instanceof TokenCredential) {
              TokenCredential tokenCredential = (TokenCredential)credential;
              tokenCredential.setToken(token);
            }
          }

          return token;
        }
      }
    }
  }

  // Picks the endpoint and scheme for the next attempt; no retry once a token service URL is set or every
  // combination was tried.
  private RetryState getRetryState(boolean httpsEndpoint, String endPoint) {
    boolean retry = true;
    if (StringUtils.isNotEmpty(this.mTokenServiceUrl)) {
      retry = false;
    } else if (httpsEndpoint && "%s/sharing/rest/generateToken".equals(endPoint)) {
      endPoint = "%s/tokens/generateToken";
    } else if (httpsEndpoint && "%s/tokens/generateToken".equals(endPoint)) {
      if (this.isHttpFallbackAllowed()) {
        endPoint = "%s/sharing/rest/generateToken";
        httpsEndpoint = false;
      } else {
        retry = false;
      }
    } else if (!httpsEndpoint && "%s/sharing/rest/generateToken".equals(endPoint)) {
      endPoint = "%s/tokens/generateToken";
    } else if (!httpsEndpoint && "%s/tokens/generateToken".equals(endPoint)) {
      retry = false;
    }

    return new RetryState(retry, httpsEndpoint, endPoint);
  }

  @Override
  protected HttpRequest buildRequest() throws IOException {
    // Default for the base class: the first endpoint over https.
    return this.buildRequest("%s/sharing/rest/generateToken", true);
  }

  // A service addressed over https never has its token requested over plain http.
  private boolean isHttpFallbackAllowed() {
    String serviceUrl = this.url;
    Credential credential = this.isUseAuthTypeToken();
    if (credential instanceof FederatedCredential) {
      serviceUrl = ((FederatedCredential) credential).getFederatingUrl();
    }
    return serviceUrl == null || !serviceUrl.trim().regionMatches(true, 0, "https:", 0, 6);
  }

  private HttpRequest buildRequest(String endPoint, boolean isHttps) throws IOException {
      HttpRequest httpRequest;
    // An explicit token service URL is used verbatim, ignoring the endpoint and scheme chosen by
    // the retry loop.
    if (StringUtils.isNotEmpty(this.mTokenServiceUrl)) {
       httpRequest = HttpRequest.create(this.mTokenServiceUrl);
    } else {
       httpRequest = HttpRequest.create(this.buildEndpoint(endPoint, isHttps));
    }

     // The credential fields from getServerUrl are sent as a UTF-8 form.
     return httpRequest.withForm(this.getServerUrl(), StandardCharsets.UTF_8).withConfiguration(this.getRequestConfiguration());
  }

  private String buildEndpoint(String goodUrl, boolean isHttps) {
      String functionName = this.url;
      Credential credential = this.isUseAuthTypeToken();
      String urlString;
      if (credential instanceof FederatedCredential) {
          FederatedCredential federatedCredential = (FederatedCredential)credential;
          functionName = federatedCredential.getFederatingUrl();
    }

      // The template's %s is replaced by the base URL after AuthUtils.toHttps or toHttp; for a
      // FederatedCredential the federating URL replaces the resource URL.
      urlString = String.format(goodUrl,isHttps ? AuthUtils.toHttps(functionName) : AuthUtils.toHttp(functionName));
      return urlString;
  }

  @Override protected String getPath() {
    // buildRequest composes its own URL, so reaching this method is an error.
    throw new UnsupportedOperationException(
        "TokenRequest has a specific scheme for building URLs. This method should never be called by BaseRequest");
  }

  /**
   * Builds the generateToken form. A UserCredential sends username, password and referer. Any
   * other credential sends an optional token taken from the federating credential, plus serverUrl
   * naming this resource's URL. Both cases add expiration when it is positive.
   */
  private List<HttpParam> getServerUrl() throws IOException {
    List<HttpParam> params = this.getDefaultParams();
    Credential credential = this.isUseAuthTypeToken();
    if (credential instanceof UserCredential) {
        params.add(new BasicParam("username", credential.getUsername()));
        params.add(new BasicParam("password", ((UserCredential) credential).getPassword()));
        String referer = AuthUtils.getReferer(credential, this.getRequestConfiguration());
        params.add(new BasicParam("referer", referer));
    } else {
      String token = "";
        String serverUrl;
        if (credential instanceof FederatedCredential) {
            FederatedCredential federatedCredential = (FederatedCredential)credential;
        boolean refreshed = false;
        // For an OAuth federating credential, a cached OAuth credential for the same service root
        // is preferred when one exists.
        if (federatedCredential.getFederatingCredential() instanceof OAuthTokenCredential) {
            OAuthTokenCredential cachedOAuthCredential = (OAuthTokenCredential)federatedCredential.getFederatingCredential();
          OAuthTokenCredential foundCredential = this.findCachedOAuthCredential(federatedCredential);
          if (foundCredential != null) {
            cachedOAuthCredential = foundCredential;
          }

          boolean localRefresh = cachedOAuthCredential.exchangeRefreshToken();
          // An access token whose expiration is at or before now is refreshed; otherwise the
          // current access token is used.
          if (cachedOAuthCredential.getExpiration().getTimeInMillis() <= System.currentTimeMillis()) {
            token = cachedOAuthCredential.refreshToken();
            localRefresh = true;
          } else {
            token = cachedOAuthCredential.getAccessToken();
          }

          // Only a refresh of a credential found in the cache is written back to the resource, as
          // a copy.
          if (localRefresh && foundCredential != null) {
            refreshed = true;
          }

          if (refreshed) {
              this.remoteResource.setCredential(foundCredential.copy());
          }
        } else if (federatedCredential.getFederatingCredential() instanceof UserCredential) {
          // The nested request has no federated credential, so its own getServerUrl takes the
          // username and password branch against the federating URL. A null token result leaves
          // the token empty, so no token parameter is sent.
          AuthToken authToken = (new TokenRequest(new FederatedAuthRequest(federatedCredential.getFederatingUrl(),
                  federatedCredential.getFederatingCredential(), getRequestConfiguration()), null, 
                  this.mExpiration ,mTokenServiceUrl, null)).fetchServerRestInfo();
            token = authToken != null ? authToken.getToken() : "";
        }

        // An empty token is left out, so a credential of another type still sends serverUrl alone.
        if (StringUtils.isNotEmpty(token)) {
            params.add(new BasicParam("token", token));
        }

        serverUrl = this.url;
        params.add(new BasicParam("serverUrl", serverUrl));
      }
    }

    // Zero or a negative value leaves expiration out of the form.
    if (this.mExpiration > 0) {
        params.add(new BasicParam("expiration", Integer.toString(this.mExpiration)));
    }

    return params;
  }

  /**
   * Returns null when the cache has no entry for the federating URL's service root; a found
   * entry's credential is cast to OAuthTokenCredential.
   */
  private OAuthTokenCredential findCachedOAuthCredential(FederatedCredential federatedCredential) throws IOException {
    String serviceRoot = AuthUtils.getServiceRoot(new URL(federatedCredential.getFederatingUrl()));
    OAuthTokenCredential cachedOAuthCredential = null;
    CredentialCache.CacheEntry cacheEntry = CredentialCache.getInstance().getEntry(serviceRoot);
    if (cacheEntry != null) {
      cachedOAuthCredential = (OAuthTokenCredential)cacheEntry.getCredential();
    }

    return cachedOAuthCredential;
  }

  /**
   * Credential that drives the form fields and base URL: the federated one given at construction,
   * otherwise the resource's.
   */
  private Credential isUseAuthTypeToken() {
    Credential credential;
    if (this.mFederatedCredential == null) {
      credential = this.remoteResource.getCredential();
    } else {
      credential = this.mFederatedCredential;
    }

    return credential;
  }

  /**
   * Immutable result of getRetryState: whether to try again, and with which scheme and endpoint
   * template.
   */
  private class RetryState {
    private final boolean mRetry;
    private final boolean mHttps;
    private final String mEndpoint;

    public RetryState(boolean retry, boolean https, String endPoint) {
        this.mRetry = retry;
        this.mHttps = https;
        this.mEndpoint = endPoint;
    }

    public boolean getRetry() {
      return this.mRetry;
    }

    public boolean getHttps() {
      return this.mHttps;
    }

    public String getEndpoint() {
      return this.mEndpoint;
    }
  }
}
