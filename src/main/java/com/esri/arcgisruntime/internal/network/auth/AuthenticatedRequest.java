package com.esri.arcgisruntime.internal.network.auth;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.auth.AuthToken;
import com.esri.arcgisruntime.internal.auth.AuthenticationHelper;
import com.esri.arcgisruntime.internal.auth.CredentialCache;
import com.esri.arcgisruntime.internal.auth.trust.SslErrorUtils;
import com.esri.arcgisruntime.internal.auth2.FederatedAuthRequest;
import com.esri.arcgisruntime.internal.auth2.FederatedCredential;
import com.esri.arcgisruntime.internal.auth2.ServiceInfo;
import com.esri.arcgisruntime.internal.concurrent.TaskExecutor;
import com.esri.arcgisruntime.internal.concurrent.TaskFuture;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.convert.StringUtils;
import com.esri.arcgisruntime.internal.httpclient.HttpParam;
import com.esri.arcgisruntime.internal.httpclient.client.utils.URLEncodedUtils;
import com.esri.arcgisruntime.internal.httpclient.message.BasicParam;
import com.esri.arcgisruntime.internal.jni.CoreRequestAttachment;
import com.esri.arcgisruntime.internal.network.http.CredentialRefresher;
import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.internal.network.http.auth.portal.PortalInfoRequest;
import com.esri.arcgisruntime.internal.portal.content.PortalRequest;
import com.esri.arcgisruntime.io.HttpResponseException;
import com.esri.arcgisruntime.io.JsonEmbeddedException;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalInfo;
import com.esri.arcgisruntime.security.AuthenticationChallenge;
import com.esri.arcgisruntime.security.AuthenticationChallengeResponse;
import com.esri.arcgisruntime.security.AuthenticationManager;
import com.esri.arcgisruntime.security.AuthenticationType;
import com.esri.arcgisruntime.security.CertificateCredential;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.OAuthConfiguration;
import com.esri.arcgisruntime.security.OAuthTokenCredential;
import com.esri.arcgisruntime.security.SelfSignedResponse;
import com.esri.arcgisruntime.security.UserCredential;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

import javax.net.ssl.SSLException;

public abstract class AuthenticatedRequest<T> {

  protected final static HttpParam jsonFormatParam = new BasicParam("f", "json");
  private final static Set<String> HOSTS_NOT_SUPPORTING_AUTHORIZTION_HEADER = new HashSet<>(
      Arrays.asList("geocode.arcgis.com", "route.arcgis.com", "geoenrich.arcgis.com", "analysis.arcgis.com"));
  private static String sLocalServerUrl;
  private static HttpFetcher mResponseFetcher = new HttpFetcher();
  protected final RemoteResource remoteResource;
  protected String url;
  protected String baseUrl;
  protected String host;
  protected int attemptCount = 0;
  protected AuthenticationChallenge challenge;
  boolean redirected = false;
  private ServiceInfo mServerRestInfo;
  private final Map<String, String> mRedirectParams = new HashMap<>();
  private boolean mCanCacheCredential = true;
  private boolean mUseAuthTypeTokenRatherThanNone = false;
  private boolean mUseToken = true;
  private String mOAuthAccessToken;

  /**
   * Constructor requires a remote resource and the URL that will be used by the request.
   *
   * @param resource the remote resource
   * @param url      the URL
   */
  public AuthenticatedRequest(RemoteResource resource, String url) throws IllegalStateException {
    Preconditions.checkNotNull(resource, "remoteResource");
    this.remoteResource = resource;
    setUrl(url == null ? this.remoteResource.getUri() : url);
  }

  //////////////////////////////////////////////////////////////////////////////////////////////////////////////
  // Async execute
  //////////////////////////////////////////////////////////////////////////////////////////////////////////////

  /**
   * Executes the request on a thread.
   *
   * @return a future with the response
   */
  public ListenableFuture<T> executeAsync() {
    final TaskFuture<T> future = new TaskFuture<>(new Callable<T>() {
      @Override
      public T call() throws IOException {
        return AuthenticatedRequest.this.getResult();
      }
    });
    TaskExecutor.getInstance().execute(future);
    return future;
  }

  //////////////////////////////////////////////////////////////////////////////////////////////////////////////
  // URL handling
  //////////////////////////////////////////////////////////////////////////////////////////////////////////////

  private void setUrl(String newUrl) {
    if (newUrl == null || newUrl.isEmpty()) {
      throw new IllegalArgumentException("URL must not be null or empty");
    }

    url = StringUtils.stripTrailingSlash(newUrl);

    try {
      URL parsedUrl = new URL(url);
      host = AuthUtils.getServiceRoot(parsedUrl);
      baseUrl = parsedUrl.getProtocol() + "://" + host;
    } catch (MalformedURLException e) {
      throw new IllegalArgumentException(e.getMessage(), e.getCause());
    }
  }

  //////////////////////////////////////////////////////////////////////////////////////////////////////////////
  // Abstract methods
  //////////////////////////////////////////////////////////////////////////////////////////////////////////////

  protected abstract HttpRequest buildRequest() throws IOException;

  protected abstract String getPath();

  public abstract T getResult() throws IOException;

  //////////////////////////////////////////////////////////////////////////////////////////////////////////////
  // Subclass helper methods
  //////////////////////////////////////////////////////////////////////////////////////////////////////////////

  protected static HttpFetcher getResponseFetcher() {
    return mResponseFetcher;
  }

  /**
   * Create an HTTP request, setting credenital (if any).
   *
   * @param params    request paramaters
   * @param forcePost True to force post
   * @return HTTP request with credential (if any) applied
   * @throws IOException if getting the session token fails
   */
  protected HttpRequest createRequest(List<HttpParam> params, boolean forcePost) throws IOException {
    // Get the session token from the credential (if any)
    Credential credential = remoteResource.getCredential();
    String sessionToken = (credential == null || redirected && !AuthUtils.isSameHost(url, remoteResource.getUri()))
        ? null : getToken2();

    // If there's no session token, see if we were given an access token (via OAuth)
    if (sessionToken == null) {
      sessionToken = getOAuthAccessToken();
    }

    // Translate to token param unless Authorization Header is supported
    if (sessionToken != null && isUseToken() && !supportsAuthorizationHeader()) {
      params.add(new BasicParam("token", sessionToken));
    }

    // We may have had one or more redirects if the service has been moved from one server to another. Copy
    // any additional params that redirect added to the request
    if (!mRedirectParams.isEmpty()) {
      for (Map.Entry<String, String> entry : mRedirectParams.entrySet()) {
        Iterator<HttpParam> iterParams = params.iterator();

        // Look for the existing param
        while (iterParams.hasNext()) {
          // If there is already a param of the same name, remove it before adding the param from the redirect
          if (iterParams.next().getName().equalsIgnoreCase(entry.getKey())) {
            iterParams.remove();
            break;
          }
        }

        // Add the param from the redirect
        params.add(new BasicParam(entry.getKey(), entry.getValue()));
      }
    }

    // Parameters are appended to the URL of a GET request, or sent in the body of a POST request when posting is
    // forced or the URL gets too long.
    StringBuilder urlBuilder = null;
    final String path = getPath();
    final String requestUrl;

    if (redirected) {
      requestUrl = AuthUtils.toAsciiUrl(url);
    } else {
      requestUrl = AuthUtils.toAsciiUrl(path);
    }
    final RequestConfiguration requestConfig = getRequestConfiguration();
    if (requestConfig != null && requestConfig.isForcePost()) {
      forcePost = true;
    }
    if (!forcePost) {
      urlBuilder = new StringBuilder(requestUrl);
      if (params != null && !params.isEmpty()) {
        final String urlParams = URLEncodedUtils.format(params, "UTF-8");
        if (urlBuilder.indexOf("?") < 0) {
          urlBuilder.append('?');
        } else {
          urlBuilder.append('&');
        }
        urlBuilder.append(urlParams);
      }
    }
    HttpRequest request;
    if (forcePost || urlBuilder.length() > 2000) {
      request = HttpRequest.post(requestUrl);
      if (params != null) {
        request = request.withForm(params, Charset.forName("UTF-8"));
      }
    } else {
      request = HttpRequest.create(urlBuilder.toString());
    }

    // If there is a session token, send it in the authorization header
    if (sessionToken != null && isUseToken() && supportsAuthorizationHeader()) {
      request.addHeader("X-Esri-Authorization", String.format("Bearer %s", sessionToken));
    }

    // Set the referer unless the path is excluded from it
    if (!AuthUtils.isPortalUrl(path)) {
      request.addHeader("referer", AuthUtils.getReferer(remoteResource.getCredential(), getRequestConfiguration()));

    }
    // Apply per-request defaults to the request
    return request.withConfiguration(requestConfig);
  }

  protected HttpRequest createAttachmentRequest(List<HttpParam> params, CoreRequestAttachment attachment) throws IOException {
    String sessionToken =
        remoteResource.getCredential() != null ? getToken2() : null;

    if (sessionToken != null && !supportsAuthorizationHeader()) {
      params.add(new BasicParam("token", sessionToken));
    }

    final String path = getPath();
    final MultipartForm form = new MultipartForm(params);
    form.addFilePart(attachment.getName(), attachment.getContentType(), attachment.getFileName(),
        attachment.getData().getBytes());
    final HttpRequest request = HttpRequest.create(path, form);

    // If there is a session token, send it in the authorization header
    if (sessionToken != null && supportsAuthorizationHeader()) {
      request.addHeader("X-Esri-Authorization", String.format("Bearer %s", sessionToken));
    }

    // Set the referer unless the path is excluded from it
    if (!AuthUtils.isPortalUrl(path)) {
      request.addHeader("referer", AuthUtils.getReferer(remoteResource.getCredential(), getRequestConfiguration()));
    }

    // Apply per-request defaults to the request
    return request.withConfiguration(getRequestConfiguration());
  }

  protected List<HttpParam> getDefaultParams() {
    final List<HttpParam> params = new ArrayList<>();
    params.add(jsonFormatParam);
    return params;
  }

  protected InputStream getStream(ResponseHandler handler) throws IOException {
    return (InputStream) executeWithRetry(ResponseType.STREAM, handler);
  }

  protected String getString() throws IOException {
    return (String) executeWithRetry(ResponseType.STRING, null);
  }

  protected byte[] getBytes() throws IOException {
    return (byte[]) executeWithRetry(ResponseType.BYTES, null);
  }

  protected ResponseBody getHeadersAndBytes() throws IOException {
    return (ResponseBody) executeWithRetry(ResponseType.HEADERS_AND_BYTES, null);
  }

  private enum ResponseType {
    BYTES, STREAM, STRING, HEADERS_AND_BYTES
  }

  private Object executeWithRetry(ResponseType responseType, ResponseHandler handler) throws IOException {
    // Store the credential for later use
    Credential credential = remoteResource.getCredential();
    boolean retry = true;
    Object result = null;

    // Keep configuring and executing until we are finished
    while (retry) {
      // Pick up any credential set while handling a failed attempt
      credential = remoteResource.getCredential();

      try {
        // Build the request now to incorporate any data changed by exception handling.
        HttpRequest request = buildRequest();

        switch (responseType) {
          case BYTES:
            result = getResponseFetcher().fetchBytes(request);
            break;

          case STREAM:
            result = getResponseFetcher().openStream(request, handler);
            break;

          case STRING:
            result = getResponseFetcher().fetchString(request);
            break;

          case HEADERS_AND_BYTES:
            result = getResponseFetcher().fetchResponse(request);
            break;
        }
        // Succeeded, so no retry
        retry = false;

        // If the response succeeded and the credential was used add it to the cache and mark it as valid
        if (credential != null && canCacheCredential()) {
          CredentialCache.getInstance().updateValidity(host, credential, CredentialCache.Validity.VALID);
          // Cache using the server's URL in case its host is different
          String serverUrl = getServerUrl();
          if (StringUtils.isNotEmpty(serverUrl) && shouldCacheToken()) {
            CredentialCache.getInstance().updateValidity(serverUrl, credential, CredentialCache.Validity.VALID);
          }
        }
      } catch (IOException e) {
        if (credential != null && AuthUtils.isAuthError(e) && canCacheCredential()) {
          CredentialCache.getInstance().updateValidity(host, credential, CredentialCache.Validity.INVALID);
        }

        // If we should not retry, rethrow the exception to allow callers to take action
        retry = shouldRetry(e);

        if (!retry) {
          if (credential != null && canCacheCredential()) {
            // If an error occurred we can no longer assume anything about the credential
            CredentialCache.getInstance().invalidateCredential(host, credential);
          }
          throw e;
        }
        // else, retry due to exception
      }
    }
    return result;
  }

  /**
   * <p>
   * This method attempts to handle several common exceptions including:
   * </p>
   * <p>
   * <ul>
   * <li>Redirects</li>
   * <li>SSL required errors</li>
   * <li>Authentication errors</li>
   * <li>Untrusted SSL errors</li>
   * </ul>
   * </p>
   * <p>
   * If a condition occurs that can be handled, this method returns true to indicate that the caller should retry.
   * Otherwise, false is returned which will cause the caller to throw the given exception.
   * </p>
   *
   * @param e the exception thrown
   * @return true of the request should be retried, otherwise false
   * @throws IOException if fetching the server information fails
   */
  protected boolean shouldRetry(IOException e) throws IOException {

    if (++attemptCount >= getRequestConfiguration().getMaxNumberOfAttempts()) {
      return false;
    }

    // Handle any redirects
    if (handleRedirect(e)) {
      redirected = true;
      return true;
    }

    // If the server requires SSL, reissue the request using HTTPS
    if (handleSslRequired(e)) {
      return true;
    }

    // Handle any authentication errors
    if (!AuthUtils.isAuthError(e) || SslErrorUtils.isSslHandshakeFailure(e) || SslErrorUtils.isSslPeerUnverified(e)) {
      return false;
    }

    AuthenticationType authType = AuthenticationType.UNKNOWN;
    final boolean isToken2Call = this instanceof OAuthTokenRequest;

    try {
      authType = AuthUtils.classifyAuthType(e, host);
    } catch (IOException ex) {
      // Ignore this exception, the authentication type stays unknown
    }

    if (authType != AuthenticationType.NONE)
      setCanCacheCredential(true);

    boolean refreshingOAuthToken = isToken2Call
        && authType == AuthenticationType.TOKEN
        && AuthUtils.isRefreshTokenError(e);
    // Auth type json invalid (Invalid token) and do we have user credentials, then clear the token
    // and run further logic to get a new token
    if (!refreshingOAuthToken && authType == AuthenticationType.TOKEN && AuthUtils.isInvalidTokenError(e) && AuthUtils.hasUserCredentials(remoteResource.getCredential())) {
      ((UserCredential) remoteResource.getCredential()).setToken(null);
      return true;
    }

    boolean issueChallenge = true;
    AuthenticationChallengeResponse response = null;
    if (!refreshingOAuthToken && authType == AuthenticationType.TOKEN && mServerRestInfo == null) {
      // Token auth requires a rest info request. Make this request once.
      try {
        fetchServerRestInfo();
      } catch (IOException ex) {
        // ignore
      }

      // Null check the service information and supports authentication checks before certificate
      // user authentication.
      if (mServerRestInfo != null && mServerRestInfo.allowsOwningSystem(isPortalUrl()) && (AuthUtils.getCachedAuthType(mServerRestInfo.getOwningSystemUrl()) == AuthenticationType.CERTIFICATE || (remoteResource.getCredential() instanceof CertificateCredential))) {
        issueChallenge = false;
        Credential newCredential = remoteResource.getCredential();
        if (newCredential == null) {
          newCredential = new CertificateCredential(null, null, null);
          remoteResource.setCredential(newCredential);
        }
        response = new AuthenticationChallengeResponse(
            AuthenticationChallengeResponse.Action.CONTINUE_AFTER_APPLYING_CLIENT_CERT, null);
      }
    }
    if (issueChallenge) {
      // For token or http authentication, try to refresh the token or to load a cached credential first.
      if (!refreshingOAuthToken && ((authType == AuthenticationType.TOKEN) || (authType == AuthenticationType.HTTP))
          && (needsTokenRefresh(authType, e) || loadCachedCredential(authType))) {
        return true;
      }

      // Issue an authentication challenge if there's a handler installed
      if (AuthenticationHelper.getChallengeHandler() == null || !getRequestConfiguration().isIssueAuthenticationChallenge()) {
        return false;
      }
      AuthenticationChallenge.Type type = getChallengeType(e, authType);
      challenge = new AuthenticationChallenge(type, e, remoteResource, attemptCount, (mServerRestInfo == null) ? null : AuthUtils.getBaseUrl(mServerRestInfo.getOwningSystemUrl()), (mServerRestInfo == null) ? false : mServerRestInfo.allowsOwningSystem(isPortalUrl()), false);
      response = AuthenticationHelper.handleAuthenticationChallenge(challenge);

      if (response == null) {
        response = new AuthenticationChallengeResponse(AuthenticationChallengeResponse.Action.CANCEL, null);
      }
    }

    switch (response.getAction()) {
      case CONTINUE_WITH_CREDENTIAL:
        // Set the new credential then retry
        Credential cred = (Credential) response.getParam();

        // Handle HTTP credentials specifically
        if (authType == AuthenticationType.HTTP && cred instanceof UserCredential) {
          try {
            CredentialRefresher.registerCredential(baseUrl, cred);
          } catch (IOException ex) {
            // Ignored, the request will be retried below.
          }
        }
        CredentialCache.getInstance().putCredential(host, cred);
        remoteResource.setCredential(cred);
        return true;

      case CONTINUE_WITH_SELF_SIGNED_RESPONSE:
        SelfSignedResponse selfSignedResponse = (SelfSignedResponse) response.getParam();
        SslErrorUtils.recordPendingCertificate(e, selfSignedResponse);
        return selfSignedResponse.isTrusted(); // retry or stop, based on trusted-ness of response

      case CONTINUE_AFTER_APPLYING_CLIENT_CERT:
        Credential authCredential = (Credential) response.getParam();
        // Cache the credential
        if (authCredential != null) {
          CredentialCache.getInstance().putCredential(host, authCredential);
          remoteResource.setCredential(authCredential);
        }
        return true;

      default:
        // Stop further attempts for the server info and token requests.
        if (this instanceof RestInfoRequest || this instanceof TokenRequest) {
          attemptCount = getRequestConfiguration().getMaxNumberOfAttempts();
        }

        throw new CancellationException("User cancelled authentication challenge");
    }
  }

  /**
   * Loads a cached credential for the server or the host. If another request is validating the cached credential,
   * waits for it to finish.
   *
   * @param authType the authentication type
   * @return true if a cached credential was set on the remote resource
   * @throws IOException if fetching the server information fails
   */
  private boolean loadCachedCredential(AuthenticationType authType) throws IOException {
    // The REST info is needed for token authentication.
    if (authType == AuthenticationType.TOKEN) {
      fetchServerRestInfo();
    }

    // Null check the service information
    String portalRestUrl = null;
    CredentialCache.CacheEntry entry = null;

    if (mServerRestInfo != null && mServerRestInfo.allowsOwningSystem(isPortalUrl())) {
      try {
        portalRestUrl = AuthUtils.getServiceRoot(new URL(mServerRestInfo.getOwningSystemUrl()));
        entry = CredentialCache.getInstance().getEntry(portalRestUrl);
      } catch (MalformedURLException e) {
        // ignore
      }
    }
    // Fall back to the entry for the host
    if (entry == null) {
      entry = CredentialCache.getInstance().getEntry(host);
    }

    // Set cache credential and load
    Credential newCredential = remoteResource.getCredential();
    boolean load = false;

    if (entry != null && !entry.getCredential().equals(newCredential)) {
      synchronized (entry) {
        if (entry.getValidity() == CredentialCache.Validity.UNDETERMINED && !entry.isValidating()) {
          // We are the designated worker to validate the credential
          entry.setValidating(true);
          load = true;
          newCredential = entry.getCredential();
        } else {
          // Wait for the worker to finish validating the credential...
          while (entry.getValidity() == CredentialCache.Validity.UNDETERMINED && entry.isValidating()) {
            try {
              entry.wait();
            } catch (InterruptedException iex) {
              Thread.currentThread().interrupt();
              throw new CancellationException("Interrupted while waiting for credential validation");
            }
          }
          CredentialCache.Validity validity = entry.getValidity();
          switch (validity) {
            case VALID:
              newCredential = entry.getCredential();
              load = true;
              break;
            case INVALID:
              CredentialCache.getInstance().removeCredential(host, newCredential);
              break;
          }
        }
      }
    }

    // if there is a valid credential, set it.
    if (load) {
      // Assign unique credential for each sub folder or service.
      if (portalRestUrl != null && CredentialCache.getInstance().getEntry(portalRestUrl)
          != null && newCredential.equals(CredentialCache.getInstance().getEntry(portalRestUrl).getCredential())) {
        Credential newInstance = newCredential.copy();
        remoteResource.setCredential(newInstance);
      } else {
        remoteResource.setCredential(newCredential);
      }
    }
    return load;
  }

  /**
   * If the authentication type is token then fetch the REST info. Checks whether the user credential of a federated
   * server has no token while the error says a token is required.
   *
   * @param authType the authentication type
   * @param e        the exception thrown
   * @return true if a new token has to be requested
   * @throws IOException if fetching the server information fails
   */
  private boolean needsTokenRefresh(AuthenticationType authType, IOException e) throws IOException {
    boolean tokenRefreshRequired = false;
    // The REST info is needed for token authentication.
    if (authType == AuthenticationType.TOKEN) {
      fetchServerRestInfo();
    }
    // Null check the service information
    if (mServerRestInfo != null && mServerRestInfo.allowsOwningSystem(isPortalUrl()) && remoteResource.getCredential() instanceof UserCredential && ((UserCredential) remoteResource.getCredential()).getToken() == null && AuthUtils.isTokenRequiredError(e)) {
      // Remote error is that token required, but credential user has null token, so a new token is requested.
      tokenRefreshRequired = true;
    }
    return tokenRefreshRequired;
  }

  private boolean handleSslRequired(IOException e) {
    boolean result;
    if (e instanceof JsonEmbeddedException) {
      JsonEmbeddedException jsonException = (JsonEmbeddedException) e;
      result = (jsonException.getCode() == 403 && jsonException.getMessage().toLowerCase().contains("ssl required"));
    } else if (e instanceof HttpResponseException) {
      HttpResponseException exception = (HttpResponseException) e;
      result = exception.getStatusCode() == 403 && e.getMessage().toLowerCase().contains("ssl required");
    } else
      result = false;

    if (result) {
      url = AuthUtils.toHttps(url);
    }

    return result;
  }

  private boolean handleRedirect(IOException e) {
    if (e instanceof HttpResponseException) {
      HttpResponseException re = (HttpResponseException) e;
      int statusCode = re.getStatusCode();

      if ((statusCode == HttpURLConnection.HTTP_MOVED_PERM || statusCode == HttpURLConnection.HTTP_MOVED_TEMP) &&
          StringUtils.isNotEmpty(e.getMessage())) {
        mRedirectParams.clear();
        setUrl(AuthUtils.resolveRedirect(url, re, mRedirectParams));
        return true;
      }
    }
    return false;
  }

  private AuthenticationChallenge.Type getChallengeType(IOException e, AuthenticationType authType) {
    AuthenticationChallenge.Type type = AuthenticationChallenge.Type.UNKNOWN;

    if (e instanceof SSLException && !SslErrorUtils.isClientCertificateError(e)) {
      type = AuthenticationChallenge.Type.SELF_SIGNED_CHALLENGE;
    } else {
      int errorCode = -1;
      boolean protocolError = false;

      if (e instanceof HttpResponseException) {
        protocolError = true;
        errorCode = ((HttpResponseException) e).getStatusCode();
      } else if (e instanceof JsonEmbeddedException) {
        protocolError = true;
        errorCode = ((JsonEmbeddedException) e).getCode();
      }

      if (protocolError) {
        if (errorCode == HttpURLConnection.HTTP_FORBIDDEN && (e instanceof HttpResponseException || e instanceof JsonEmbeddedException && authType.equals(AuthenticationType.CERTIFICATE))) {
          type = AuthenticationChallenge.Type.CERTIFICATE_CHALLENGE;
        } else {
          type = AuthenticationChallenge.Type.USER_CREDENTIAL_CHALLENGE;

          // On token errors or HTTP_FORBIDDEN check whether an OAuth challenge applies.
          if (errorCode == 499 || errorCode == HttpURLConnection.HTTP_FORBIDDEN || errorCode == 498) {
            type = (this instanceof OAuthTokenRequest && AuthUtils.isRefreshTokenError(e)) ? AuthenticationChallenge.Type.OAUTH_CREDENTIAL_CHALLENGE : type;

            OAuthConfiguration oAuthConfiguration = null;
            try {
              oAuthConfiguration = AuthenticationManager.getOAuthConfiguration(baseUrl);
            } catch (MalformedURLException e1) {
              // ignore
            }

            // Case 1:
            // RemoteResource is a portal with an OAuth credential and a request is made to the server info URL.
            boolean oAuthChallengeCase =
                this instanceof RestInfoRequest && remoteResource instanceof Portal && (oAuthConfiguration != null) && remoteResource.getCredential() instanceof OAuthTokenCredential;
            // Case 2:
            // Either portal cases...
            if (this instanceof PortalRequest) {
              PortalRequest portalRequest = (PortalRequest) this;
              oAuthChallengeCase = portalRequest.isUseAuthTypeToken();
            } else if ((mServerRestInfo != null) && StringUtils.isNotEmpty(mServerRestInfo.getOwningSystemUrl())) {
              // or service cases
              try {
                if (oAuthConfiguration == null)
                  oAuthConfiguration = AuthenticationManager.getOAuthConfiguration(mServerRestInfo.getOwningSystemUrl());
                if (oAuthConfiguration != null) { // a portal associated with this service?
                  PortalInfo portalInfo = new PortalInfoRequest(remoteResource, mServerRestInfo.getOwningSystemUrl()).getResult();
                  oAuthChallengeCase = portalInfo != null && portalInfo.isSupportsOAuth(); // if supports OAuth
                }
              } catch (IOException e1) {
                // ignore
              }
            }

            if (oAuthChallengeCase && oAuthConfiguration != null) {
              type = AuthenticationChallenge.Type.OAUTH_CREDENTIAL_CHALLENGE;
            }
          }
        }
      }
    }
    return type;
  }

  public static List<HttpParam> toParams(Map<String, String> map) {
    List<HttpParam> params = new ArrayList<>();
    if (map == null)
      return params;

    for (Map.Entry<String, String> entry : map.entrySet()) {
      final String key = entry.getKey();
      final String value = entry.getValue();
      // Only pass in non-null values from other code
      if (StringUtils.isNotEmpty(key) && value != null) {
        params.add(new BasicParam(key, value));
      }
    }

    return params;
  }

  /**
   * Appends the session token to a URL.
   *
   * @param url               the URL as a base string
   * @param credentialToCache the credential used to get the session token
   * @return a URL string with the session token appended
   * @throws IllegalArgumentException if the URL is null, empty, or malformed
   * @throws HttpResponseException    if there is an HTTP error while authenticating
   * @throws IOException              if there are errors accessing URLs that are not related to HTTP
   * @throws JsonEmbeddedException    if the service returns an error
   */
  public static String appendTokenToUrl(String url, Credential credentialToCache) throws IOException {
    Map<String, String> params = new HashMap<>();
    params.put("f", "json");

    FederatedAuthRequest fedRequest = new FederatedAuthRequest(url, credentialToCache, null);
    BytesRequest request = new BytesRequest(fedRequest, null, params, false);

    // Use the given credentialToCache to access the resource, but only if the resource really needs
    // token authentication. Otherwise report no token.
    if (AuthUtils.determineAuthType(url, false) == AuthenticationType.TOKEN) {

      if (credentialToCache == null) {
        throw JsonEmbeddedException.fromJson(
            "{\"error\":{\"code\":499,\"message\":\"Unauthorized access\",\"details\":[]}}");
      }

      String token = request.getToken2();

      if (StringUtils.isNotEmpty(token)) {
        if (url.contains("?"))
          // assume we already have a parameter
          url = String.format("%s&token=%s", url, token);
        else
          // start the parameters
          url = String.format("%s?token=%s", url, token);
      }
    }
    return url;
  }

  /**
   * Uses a session token, generating one in the process if necessary.
   *
   * @return the session token string
   * @throws HttpResponseException if there are network authentication errors
   * @throws IOException           if there are errors accessing URLs that are not related to HTTP
   */
  protected String getToken2() throws IOException {
    AuthenticationType authType;
    if (this instanceof RestInfoRequest) {
      authType = AuthenticationType.NONE;
    } else {
      authType = AuthUtils.determineAuthType(url, isUseAuthTypeToken());
    }

    // No authentication, so the credential is not cached
    if (authType == AuthenticationType.NONE) {
      setCanCacheCredential(false);
    }

    // Token auth requires the server's REST info
    if (authType == AuthenticationType.TOKEN && mServerRestInfo == null) {
      fetchServerRestInfo();
    }

    // Get the updated credential from the resource. A new credential could have been set by a fetchServerRestInfo call
    // above.
    String token = null;
    Credential credential = remoteResource.getCredential();
    if (credential != null) {
      // Register the client certificate
      if (credential instanceof CertificateCredential) {
        CertificateCredential certCredential = (CertificateCredential) credential;
        CredentialRefresher.registerCertificate(certCredential.getInternal());
      }
      String federatedRepository = mServerRestInfo == null ? null : mServerRestInfo.getAuthInfo().getTokenServicesUrl();

      // If user credential, then create the federated credential using the federated repository id.
      if (mServerRestInfo != null && mServerRestInfo.allowsOwningSystem(isPortalUrl())) {
        credential = new FederatedCredential(mServerRestInfo.getOwningSystemUrl(), credential);
      }

      // Check to see if we test the token first or get a new one
      if (credential instanceof OAuthTokenCredential && authType == AuthenticationType.TOKEN) {
        OAuthTokenCredential oAuthTokenCredential = (OAuthTokenCredential) credential;
        // Try to exchange a refresh token for a new OAuth token
        oAuthTokenCredential.exchangeRefreshToken();
        Calendar calendar = oAuthTokenCredential.getExpiration();

        // If expiration time has already passed, get a new token
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
          token = oAuthTokenCredential.refreshToken();
        } else {
          token = oAuthTokenCredential.getAccessToken();
        }
      } else {
        if (authType == AuthenticationType.TOKEN) {
          // look in our temporary cache first (don't put this token into the cache - use it in place instead)
          AuthToken cachedToken = CredentialCache.getInstance().getToken3Credential(host, remoteResource.getCredential());
          if (cachedToken == null && credential instanceof UserCredential) {
            // look for one left in the credential (fallback method)
            UserCredential userCredential = (UserCredential) credential;
            cachedToken = userCredential.getToken();
          }

          if (cachedToken == null) {
            // Look for an existing token for a federated server. If the underlying Credential isn't federated, than we
            // just ignore the federated server
            FederatedCredential federatedCredential =
                (credential instanceof FederatedCredential) ? (FederatedCredential) credential : null;
            TokenRequest tokenRequest =
                new TokenRequest(remoteResource, baseUrl, 0, federatedRepository,
                    federatedCredential);

            // Transfer current retry count for re-authentication
            tokenRequest.attemptCount = attemptCount;

            // Try to get a token
            try {
              cachedToken = tokenRequest.fetchServerRestInfo();
            } catch (IOException ex) {
              // attemptcount later increments, so decrement to keep it zero based
              attemptCount = tokenRequest.attemptCount - 1;
              throw ex;
            }
          }
          if ((cachedToken != null)) {
            token = cachedToken.getToken();
          }
        } else if (authType == AuthenticationType.HTTP) {
          // Run the credential through the refresher to ensure the correct type has been set
          CredentialRefresher.registerCredential(baseUrl, credential);
        }
      }
    }
    return token;
  }

  private void fetchServerRestInfo() throws IOException {
    if (this instanceof RestInfoRequest || this instanceof TokenRequest || mServerRestInfo != null) {
      return;
    }
    RestInfoRequest request = new RestInfoRequest(remoteResource, AuthUtils.getInfoUrl(url, baseUrl, isPortalUrl()));
    // Transfer the retry count
    request.attemptCount = attemptCount;
    try {
      this.mServerRestInfo = request.fetchServerRestInfo();
    } catch (IOException ex) {
      // attemptcount later increments, so decrement to keep it zero based
      attemptCount = request.attemptCount - 1;
      throw ex;
    }
  }

  protected RequestConfiguration getRequestConfiguration() {
    RequestConfiguration config = remoteResource.getRequestConfiguration();
    if (config == null) {
      config = RequestConfiguration.getGlobalRequestConfiguration();
    }
    return config;
  }

  public static String getLocalServerUrl() {
    return sLocalServerUrl;
  }

  private String getServerUrl() {
    String result = null;
    String restInfoUrl = mServerRestInfo != null ? mServerRestInfo.getOwningSystemUrl() : null;
    if (StringUtils.isNotEmpty(restInfoUrl)) {
      try {
        result = AuthUtils.getServiceRoot(new URL(StringUtils.stripTrailingSlash(restInfoUrl)));
      } catch (MalformedURLException ex) {
        // ignore
      }
    }
    return result;
  }

  protected boolean shouldCacheToken() {
    return false;
  }

  protected boolean canCacheCredential() {
    return mCanCacheCredential;
  }

  private void setCanCacheCredential(boolean canCacheCredential) {
    this.mCanCacheCredential = canCacheCredential;
  }

  private boolean isUseAuthTypeToken() {
    return mUseAuthTypeTokenRatherThanNone;
  }

  public void setUseAuthTypeToken(boolean flag) {
    mUseAuthTypeTokenRatherThanNone = flag;
  }

  private boolean isPortalUrl() {
    return this instanceof PortalRequest || url.toLowerCase(Locale.ROOT).contains("/sharing/");
  }

  private boolean isUseToken() {
    return mUseToken;
  }

  public void setUseToken(boolean flag) {
    mUseToken = flag;
  }

  public String getOAuthAccessToken() {
    return mOAuthAccessToken;
  }

  public void setOAuthAccessToken(String oAuthAccessToken) {
    mOAuthAccessToken = oAuthAccessToken;
  }

  protected boolean supportsAuthorizationHeader() {

    // Hosts that do not accept the authorization header
    if (HOSTS_NOT_SUPPORTING_AUTHORIZTION_HEADER.contains(AuthUtils.getHostName(url))) {
      return false;
    }

    if (this instanceof PortalRequest) {
      String portalVersion = ((PortalRequest) this).isPortalUrl();
      if (StringUtils.isNotEmpty(portalVersion) && StringUtils.compareVersions(portalVersion, "5.1") >= 0) {
        return true;
      } else {
        return false;
      }
    }

    if (mServerRestInfo != null) {
      String restServerVersion = mServerRestInfo.getCurrentVersion();
      if (StringUtils.isNotEmpty(restServerVersion) && StringUtils.compareVersions(restServerVersion, "10.5.1") >= 0) {
        return true;
      }
    }

    return false;
  }
}
