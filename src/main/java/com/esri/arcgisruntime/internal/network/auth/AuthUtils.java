package com.esri.arcgisruntime.internal.network.auth;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.internal.auth.AuthenticationHelper;
import com.esri.arcgisruntime.internal.auth.trust.SslErrorUtils;
import com.esri.arcgisruntime.internal.auth2.FederatedAuthRequest;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.convert.StringUtils;
import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.io.HttpResponseException;
import com.esri.arcgisruntime.io.JsonEmbeddedException;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.security.AuthenticationChallenge;
import com.esri.arcgisruntime.security.AuthenticationChallengeResponse;
import com.esri.arcgisruntime.security.AuthenticationType;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.SelfSignedResponse;
import com.esri.arcgisruntime.security.UserCredential;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLException;

public final class AuthUtils {

  private static final String URL_PREFIX_HTTPS = "https://";
  private static final String URL_PREFIX_HTTP = "http://";
  private static final String URL_SEPARATOR = "/";
  private static final String SHARING_REST = "/sharing/rest";
  private static final String ARCGIS_DOT_COM = "arcgis.com";
  private static final String SHARING = "sharing";
  private static final String SERVICES = "services";
  private static final String MOBILE = "mobile";
  private static final String ARCGIS_JOBS = "arcgisjobs";
  private static final String ARCGIS_OUTPUT = "arcgisoutput";

  /**
   * A static auth cache. Key is normalized serverContext and value is the
   * reported auth type.
   */
  private static final ServerContextCache<AuthenticationType> sAuthCache = new ServerContextCache<>(4, 0.75f, 4);

  /**
   * Replaces "http://" url prefix with "https://", or inserts "https://" if
   * protocol is not specified on URL.
   *
   * @param url url to translate to https
   * @return https translated url
   */
  public static String toHttps(String url) {
    if (url.startsWith(URL_PREFIX_HTTP)) {
      return URL_PREFIX_HTTPS + url.substring(URL_PREFIX_HTTP.length());
    } else if (!url.contains("://")) {
      return URL_PREFIX_HTTPS + url;
    }
    return url;
  }

  protected static String toHttp(String url) {
    if (url.startsWith(URL_PREFIX_HTTPS)) {
      return url.replace(URL_PREFIX_HTTPS, URL_PREFIX_HTTP);
    } else if (!url.contains("://")) {
      return URL_PREFIX_HTTP + url;
    }
    return url;
  }

  /**
   * Determines whether the supplied exception indicates an authentication
   * or SSL failure.
   *
   * @param exception exception to evaluate
   * @return true if authentication is needed, false otherwise
   */
  protected static boolean isAuthError(IOException exception) {
    if (exception instanceof JsonEmbeddedException) {
      JsonEmbeddedException jex = (JsonEmbeddedException) exception;
      int code = jex.getCode();
      String message = jex.getMessage();
      String details = Arrays.toString(jex.getDetails());

      if (code == 200) {
        // Sometimes the auth failure is reported with a 200 status and
        // code 200 with the following messages:
        // Message: Not Authorized.
        // Details: invalid credentials.
        return (message != null && message.toLowerCase().contains("not authorized") && details != null && details.toLowerCase().contains("invalid credentials"));
      } else {
        //error is a token required / token expired error (also maybe 401 ...?)
        return code == 403 || (code == 400 && (message != null && message.toLowerCase().contains("unable to generate token") || (details != null && (details.toLowerCase().contains("unauthorized access") || details.toLowerCase().contains("invalid username or password"))))) || code == 401 || code == 498 || code == 499;
      }
    } else if (exception instanceof SSLException) {
      //error is an insecure connection error
      return true;
    } else if (exception instanceof HttpResponseException) {
      int statusCode = ((HttpResponseException) exception).getStatusCode();
      if (statusCode == 401 || statusCode == 403 || statusCode == 498 || statusCode == 499) {
        return true;
      }
    }

    return false;
  }

  /**
   * @param resource url to determine base url from
   * @return new url from given, including protocol, host, and optional port
   */
  public static String getBaseUrl(String resource) {
    if (StringUtils.isNullOrEmpty(resource)) {
      return null;
    }

    String base = null;
    try {
      java.net.URL url = new java.net.URL(resource);
      String serviceRoot = getServiceRoot(url);
      base = url.getProtocol() + "://" + serviceRoot;
    } catch (MalformedURLException e) {
      throw new IllegalArgumentException(e.getMessage(), e.getCause());
    }

    return base;
  }

  /**
   * Determines the server context of a service URL: host, port (if
   * specified) and, for some service paths, the first path part. Does not
   * include the protocol.
   * <p>
   * Example: https://www.arcgis.com/sharing/rest/content/items/&lt;itemId&gt;/data
   * >>> www.arcgis.com
   *
   * @param url given url to trim
   * @return shortened url
   */
  public static String getServiceRoot(java.net.URL url) {
    if (url == null || url.toExternalForm().length() == 0) {
      return null;
    }
    final String path = url.getPath();
    final String[] pathArray = path.toLowerCase().split(URL_SEPARATOR);
    StringBuilder sb = new StringBuilder();
    sb.append(url.getHost());
    sb.append(url.getPort() > -1 ? ":" + url.getPort() : "");
    if (pathArray.length < 3) {
      //keep the whole short path, separated from host:port by a slash
      if (path.startsWith(URL_SEPARATOR) || path.isEmpty()) {
        sb.append(path);
      } else {
        sb.append(URL_SEPARATOR);
        sb.append(path);
      }
    } else if ((!path.toLowerCase().contains(SERVICES) && !path.toLowerCase().contains(ARCGIS_OUTPUT) && !path.toLowerCase().contains(ARCGIS_JOBS)) || path.contains(SHARING_REST)) {
      if ((!path.contains(SHARING) && pathArray[2].equals(MOBILE)) || ((path.contains(SHARING_REST) && !pathArray[1].equals(SHARING)))) {
        // keep the first path part for mobile paths and for sharing/rest below it:
        // https://myhost/portal/sharing/rest/post -> myhost/portal
        if (pathArray[1].startsWith(URL_SEPARATOR) || pathArray[1].isEmpty()) {
          sb.append(pathArray[1]);
        } else {
          sb.append(URL_SEPARATOR);
          sb.append(pathArray[1]);
        }
      }
    } else {
      // keep the first path part for services, outputs and jobs:
      // https://myhost/arcgis/rest/services/GPServer/42/jobs -> myhost/arcgis
      if (pathArray[1].startsWith(URL_SEPARATOR) || pathArray[1].isEmpty()) {
        sb.append(pathArray[1]);
      } else {
        sb.append(URL_SEPARATOR);
        sb.append(pathArray[1]);
      }
    }
    return sb.toString();
  }

  /**
   * This method is used to construct a url for the info properties json.
   *
   * @param fullPath   The full url path of the path to get the info of
   * @param urlPrefix  The prefix of the url to get the info of
   * @param isOnPortal True if this url is determined to be something hosted on the portal.
   *                   This is hard to assume by just looking at the url
   * @return The url that should be requested to get properties info
   */
  public static String getInfoUrl(String fullPath, String urlPrefix, boolean isOnPortal) throws IOException {
    if (isOnPortal) {
      return urlPrefix + SHARING_REST + "/info";
    }

    String lower = fullPath.toLowerCase(Locale.ENGLISH);
    int findServicesIndex = lower.indexOf("/rest/services/");
    int findSharingIndex = lower.indexOf("/sharing/rest");

    //try and determine path based on url
    if (findServicesIndex > 0) {
      return fullPath.substring(0, findServicesIndex) + "/rest/info";
    } else if (findSharingIndex > 0) {
      //if we are working with the sharing rest path, we know for certain
      //where the info path is
      return fullPath.substring(0, findSharingIndex) + SHARING_REST + "/info";
    } else {
      URL url = new URL(lower);
      boolean isRest = false;
      boolean isMapServer = false;
      boolean isWMSServer = false;
      boolean isImageServer = false;
      boolean isKMLServer = false;
      for (String pathPart : url.getPath().split(URL_SEPARATOR)) {
        if ("rest".equals(pathPart)) {
          isRest = true;
        } else if ("mapserver".equals(pathPart)) {
          isMapServer = true;
        } else if ("imageserver".equals(pathPart)) {
          isImageServer = true;
        } else if ("wmsserver".equals(pathPart)) {
          isWMSServer = true;

        } else if ("kmlserver".equals(pathPart)) {
          isKMLServer = true;
        }
      }
      //wms and rest have /info in same spot
      if (isRest || (isMapServer && isWMSServer) || (isImageServer && isWMSServer) || (isMapServer && isKMLServer)) {
        return urlPrefix + "/rest/info";
      }
      return urlPrefix + "/info";
    }
  }

  /**
   * @param url url to determine authentication type
   * @return the cached authentication type for the service
   * @throws IOException if the url is malformed
   */
  public static AuthenticationType getCachedAuthType(String url) throws IOException {
    URL urlObj = new URL(url);
    String cacheKey = getServiceRoot(urlObj);
    return sAuthCache.get(cacheKey);
  }

  /**
   * @param url url to determine authentication type
   * @param useTokenAsDefault whether to report token authentication when no other type is found
   * @return the authentication type from the service
   * @throws IOException if connection error occurs
   */
  public static AuthenticationType determineAuthType(String url, boolean useTokenAsDefault) throws IOException {
    if (StringUtils.isNullOrEmpty(url)) {
      throw new IllegalArgumentException("Must pass in a non-null, non empty string for service URL");
    }

    URL urlObj = new URL(url);
    String key = getServiceRoot(urlObj);
    // check if auth type for url is in static cache
    AuthenticationType authType = sAuthCache.get(key);
    if (authType != null && authType != AuthenticationType.NONE) {
      return authType;
    }

    synchronized (sAuthCache) {
      authType = sAuthCache.get(key);

      if (authType == null) {
        String f = "f=json";
        String requestUrl;
        if (url.contains("?")) {
          requestUrl = url + "&" + f;
        } else {
          requestUrl = url + "?" + f;
        }
        String json = null;
        IOException ioe = null;
        HttpRequest request = HttpRequest.create(requestUrl);
        try {
          HttpFetcher responseFetcher = AuthenticatedRequest.getResponseFetcher();
          json = responseFetcher.fetchString(request);
        } catch (IOException e) {
          ioe = e;

          if (ioe instanceof SSLException && !SslErrorUtils.isRejectedBySession(ioe)) {
            if (SslErrorUtils.isCertificateExpired(ioe) || SslErrorUtils.isHostnameMismatch(ioe)) {
              // expired certificates and hostname mismatches are not offered as self-signed challenges
              throw ioe;
            }

            // check if self-signed cert and try to setup challenge
            FederatedAuthRequest faur = new FederatedAuthRequest(url, null, null);
            AuthenticationChallenge challenge = new AuthenticationChallenge(AuthenticationChallenge.Type.SELF_SIGNED_CHALLENGE, ioe, faur, 0);
            AuthenticationChallengeResponse selfSignedResponse = AuthenticationHelper.handleAuthenticationChallenge(challenge);
            if (selfSignedResponse == null) {
              // no response to the self-signed challenge
              throw ioe;
            }

            if (selfSignedResponse.getAction() == AuthenticationChallengeResponse.Action.CONTINUE_WITH_SELF_SIGNED_RESPONSE) {
              SelfSignedResponse ssResponse = (SelfSignedResponse) selfSignedResponse.getParam();
              SslErrorUtils.recordPendingCertificate(ioe, ssResponse);
              if (ssResponse.isTrusted()) {
                try {
                  HttpFetcher responseFetcher = AuthenticatedRequest.getResponseFetcher();
                  json = responseFetcher.fetchString(request); // retry get request
                  ioe = null;
                } catch (IOException ioe2) {
                  ioe = ioe2;
                }
              }
            }
          }

          String currentUrl = requestUrl;
          Set<String> visited = new HashSet<>();
          while (isRedirect(ioe)) {
            HttpResponseException respEx = (HttpResponseException) ioe;
            String redirectUrl = AuthUtils.resolveRedirect(currentUrl, respEx, null);
            if (!visited.add(redirectUrl)) {
              break;
            }
            if (StringUtils.isNotEmpty(redirectUrl)) {
              currentUrl = redirectUrl + "?" + f;
              request = HttpRequest.create(currentUrl);
              try {
                HttpFetcher responseFetcher = AuthenticatedRequest.getResponseFetcher();
                json = responseFetcher.fetchString(request);
                ioe = null;
              } catch (IOException ex) {
                ioe = ex;
              }
            }
          }
        }

        // No exception was thrown during fetch and no error was found in
        // fetched json
        if (ioe == null) {
          try {
            AuthUtils.throwIfJsonError(json);
          } catch (IOException e) {
            ioe = e;
          }
        }

        // definitely none auth if no exceptions thrown and json was retrieved
        if (ioe == null && json != null) {
          authType = AuthenticationType.NONE;
        } else {
          authType = classifyAuthType(ioe, null);
        }

      }

      sAuthCache.put(key, authType);
      if (useTokenAsDefault && (authType == null || authType == AuthenticationType.NONE)) {
        authType = AuthenticationType.TOKEN;
      }

      return authType;
    }
  }

  public static boolean isRedirect(IOException ioe) {
    if (ioe instanceof HttpResponseException) {
      HttpResponseException respEx = (HttpResponseException) ioe;
      int respCode = respEx.getStatusCode();
      return respCode == 301 || respCode == 302;
    }
    return false;
  }

  public static String resolveRedirect(String originalUrl, HttpResponseException redirectEx, Map<String, String> paramsOut) {
    String newUrl = redirectEx.getReasonPhrase();

    URL origUrl = null;
    try {
      origUrl = new URL(originalUrl);
    } catch (MalformedURLException e) {
      // origUrl stays null
    }

    if (!newUrl.startsWith("http") && origUrl != null) {
      //url was relative. we can at least set the same protocol and host
      if (!newUrl.startsWith("/")) {
        newUrl = "/" + newUrl;
      }
      newUrl = origUrl.getProtocol() + "://" + origUrl.getHost() + (origUrl.getPort() > -1 ? ":" + origUrl.getPort() : "") + newUrl;
    }

    //could be params string tacked on at the end of redirect ex reason text
    //strip them off and send to the out params map if applicable
    int index = newUrl.indexOf("?");
    if (index > 0) {
      if (paramsOut != null) {
        String paramsStr = newUrl.substring(index + 1);
        String[] pairs = paramsStr.split("&");
        for (String p : pairs) {
          String[] arr = p.split("=");
          if (arr.length > 0) {
            String name = arr[0];
            String value;
            if (arr.length > 1) {
              value = arr[1];
            } else {
              value = "";
            }
            try {
              name = URLDecoder.decode(name, "UTF-8");
              value = URLDecoder.decode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
              // ignore
            }
            paramsOut.put(name, value);
          }
        }
      }

      newUrl = newUrl.substring(0, index);
    }
    return newUrl;
  }

  /**
   * Converts a URL with non ascii characters into an url encoded URL string
   * that is standards compliant. Breaks the url into its constituent parts
   * and uses the URI.toASCIIString() method to create the ascii version of
   * the URL.
   *
   * @param url a url that contains non ASCII characters
   * @return an ASCII string representation of the url
   */
  public static String toAsciiUrl(String url) {
    if (url == null || url.contains("%")) {
      return url;  //can't be partially encoded
    }

    try {
      java.net.URL u = new java.net.URL(url);
      java.net.URI uri = new java.net.URI(u.getProtocol(), u.getUserInfo(), u.getHost(), u.getPort(), u.getPath(), u.getQuery(), u.getRef());
      url = uri.toASCIIString();
    } catch (Exception ex) {
      // ignore since the point of this method is to give the best shot at
      // returning an ascii url.
    }
    return url;
  }

  /**
   * Classify the auth type in specific scenarios.
   *
   * @param ioe the exception from the request, may be null
   * @param key cache key to store a known result under, may be null
   * @return the authentication type
   */
  protected static AuthenticationType classifyAuthType(IOException ioe, String key) throws IOException {
    AuthenticationType authType = AuthenticationType.UNKNOWN;
    if (ioe instanceof JsonEmbeddedException) {
      //rest service auth challenges typically fall out here, with various error codes
      //returned from the JsonEmbeddedException constructor
      int code = ((JsonEmbeddedException) ioe).getCode();
      if (code == 403 && key != null && AuthenticationType.CERTIFICATE.equals(sAuthCache.get(key))) {
        authType = AuthenticationType.CERTIFICATE;
      } else if (ioe.getMessage().trim().contains("Unauthorized access") ||
              code == 401 || code == 499 || code == 403 || code == 498) {
        authType = AuthenticationType.TOKEN;
      }
    } else if (ioe instanceof HttpResponseException) {
      int statusCode = ((HttpResponseException) ioe).getStatusCode();
      if (statusCode == 401) {
        authType = AuthenticationType.HTTP;
      } else if (statusCode == 403) {
        authType = AuthenticationType.CERTIFICATE;
      } else if (statusCode == 499) {
        authType = AuthenticationType.TOKEN;
      } else if (statusCode == 404) {
        authType = AuthenticationType.NONE;
      }

    } else if (ioe != null) {
      //error of unknown type has occurred,
      //throw it back up the stack for client to handle
      throw ioe;
    }
    if (authType != AuthenticationType.UNKNOWN && key != null) {
      sAuthCache.put(key, authType);
    }

    return authType;
  }

  /**
   * @param type AuthenticationType to remove from cache
   * @hide
   */
  public static void clearCacheOfType(AuthenticationType type) {
    Iterator<Map.Entry<String, AuthenticationType>> iter = sAuthCache.entries().iterator();
    while (iter.hasNext()) {
      Map.Entry<String, AuthenticationType> entry = iter.next();
      if (entry.getValue() == type) {
        iter.remove();
      }
    }
  }

  /**
   * @param serverContext server context (without scheme ) to evict from cache
   * @hide
   */
  public static void removeFromCache(String serverContext) {
    Preconditions.checkNotNull(serverContext, "serverContext");
    sAuthCache.remove(serverContext);

  }

  /**
   * Examines the text of the response for a json error.  If one is found, throws the error.
   *
   * @param text the text of the response to evaluate for a json error
   * @throws IOException the json error if one is found
   */
  public static void throwIfJsonError(String text) throws IOException {
    JsonEmbeddedException jex = null;
    //only look for an error key at the start of the text
    if (text != null && text.length() > 14) {
      String test = text.substring(0, 15);
      int index = test.indexOf("\"error\"");
      if (index > -1) {
        jex = JsonEmbeddedException.fromJson(text);
        if (jex != null) {
          jex.setResponseData(text.getBytes("UTF-8"));
        }
      }
    }

    if (jex != null) {
      if (jex.getCode() == 404) {
        // treat json code 404 in a 200 response as an HTTP 404 error.
        throw new HttpResponseException(HttpURLConnection.HTTP_NOT_FOUND, jex.getMessage());
      } else {
        throw jex;
      }
    }
  }

  /**
   * Check for well known a http status error detection patterns
   *
   * @param httpStatus the http status code of the response
   * @param text the text of the response
   * @throws IOException the detected error
   */
  public static void checkHttpError(int httpStatus, String text) throws IOException {
    if (text != null && text.length() > 0) {
      if (httpStatus == HttpURLConnection.HTTP_UNAUTHORIZED ||
              text.contains("401 - Unauthorized") ||
              text.contains("HTTP Status 401")) {
        throw new HttpResponseException(HttpURLConnection.HTTP_UNAUTHORIZED, "Unauthorized: Access is denied due to invalid credentials.");
      } else if (httpStatus == HttpURLConnection.HTTP_FORBIDDEN) {
        if (text.toLowerCase().contains("forbidden:")) {
          throw new HttpResponseException(HttpURLConnection.HTTP_FORBIDDEN, "Forbidden: Access is denied due to missing client certificate.");
        } else {
          throw createForbiddenError();
        }
      } else if (httpStatus == HttpURLConnection.HTTP_OK && text.contains("403 - Forbidden")) {
        throw createForbiddenError();
      } else if (httpStatus == HttpURLConnection.HTTP_OK && text.toLowerCase().contains("ssl required")) {
        throw new HttpResponseException(HttpURLConnection.HTTP_FORBIDDEN, "SSL Required.", text.getBytes("UTF-8"));
      }
    }
  }

  public static JsonEmbeddedException createForbiddenError() {
    return JsonEmbeddedException
            .fromJson("{\"error\":{\"code\":403,\"message\":\"You do not have permissions to access this resource or perform this operation.\",\"details\":[]}}");
  }

  public static boolean isRefreshTokenError(Exception ex) {
    if (ex instanceof JsonEmbeddedException) {
      JsonEmbeddedException jex = (JsonEmbeddedException) ex;
      int code = jex.getCode();
      return ex.getMessage() != null && (ex.getMessage().toLowerCase().contains("refresh_token") || ex.getMessage().toLowerCase().contains("user session invalidated")) && code == 498;
    }
    return false;
  }

  /**
   * Indicates if the exception is due to invalid token. This covers
   * automatic refresh token requests.
   *
   * @param ex exception
   * @return true if exception is due to invalid token.
   */
  public static boolean isInvalidTokenError(Exception ex) {
    if (ex instanceof JsonEmbeddedException) {
      JsonEmbeddedException jex = (JsonEmbeddedException) ex;
      return jex.getCode() == 498;
    }
    return false;
  }

  public static boolean isTokenRequiredError(Exception ex) {
    if (ex instanceof JsonEmbeddedException) {
      JsonEmbeddedException jex = (JsonEmbeddedException) ex;
      int code = jex.getCode();
      return ex.getMessage() != null && (ex.getMessage().toLowerCase().contains("token required") && code == 499);
    }
    return false;
  }

  /**
   * @param cred the credential of the request, may be null
   * @param requestConfiguration the request configuration, may be null
   * @return the current referer for this request
   */
  public static String getReferer(Credential cred, RequestConfiguration requestConfiguration) {
    String referer;
    if (cred instanceof UserCredential) {
      UserCredential uc = (UserCredential) cred;
      String userReferer = uc.getReferer();
      if (userReferer != null) {
        return userReferer;
      }
    }

    if (requestConfiguration == null) {
      referer = null;
    } else {
      Map<String, String> headers = requestConfiguration.getHeaders();
      referer = headers.get("referer");
    }

    if (referer != null) {
      return referer;
    }

    return ArcGISRuntimeEnvironment.getUserAgent();
  }

  public static boolean isPortalUrl(String url) {
    String portalPathFragment = AuthenticatedRequest.getLocalServerUrl();
    return !StringUtils.isNullOrEmpty(portalPathFragment) && url.startsWith(portalPathFragment);
  }

  public static boolean hasUserCredentials(Credential credential) {
    if (credential instanceof UserCredential) {
      UserCredential uc = ((UserCredential) credential);
      return uc.getUsername() != null && uc.getPassword() != null;
    }
    return false;
  }

  /**
   * Check to see if two url hosts are equal.
   * Treats arcgis.com domains as the same domain
   *
   * @param url1 first url
   * @param url2 second url
   * @return true if equal
   */
  public static boolean isSameHost(String url1, String url2) {
    String host1 = AuthUtils.getHostName(url1);
    String host2 = AuthUtils.getHostName(url2);

    //equality check
    if (host1.equals(host2)) return true;

    //check for arcgis.com domains, which are treated as the same host
    return isArcgisDomain(host1) && isArcgisDomain(host2);

  }

  public static String getHostName(String url) {
    try {
      String host = new java.net.URL(url).getHost().toLowerCase(Locale.ENGLISH);
      //remove www prefix
      return host.startsWith("www.") ? host.substring(4) : host;
    } catch (MalformedURLException e) {
      //a malformed url has no host name
      return "";
    }

  }

  public static boolean isArcgisDomain(String host) {
    return host.equals(ARCGIS_DOT_COM) || host.endsWith("." + ARCGIS_DOT_COM);
  }
}
