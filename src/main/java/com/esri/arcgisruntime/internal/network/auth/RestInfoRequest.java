package com.esri.arcgisruntime.internal.network.auth;

import com.esri.arcgisruntime.internal.convert.JsonUtils;
import com.esri.arcgisruntime.internal.auth2.ServiceInfo;
import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;

/**
 * Performs an HTTP request for a server JSON "info" response and deserializes the output into a ServiceInfo object.
 */
public final class RestInfoRequest extends AuthenticatedRequest {

	 private static final ServerContextCache<ServiceInfo>
      sRestInfoCache = new ServerContextCache<ServiceInfo>(4, 0.75f, 4);

  @Override
  public Object getResult() throws IOException {
    return fetchServerRestInfo();
  }

  public RestInfoRequest(RemoteResource remoteResource, String token) {
    super(remoteResource, token);
  }

  /**
   * Returns the server's REST info, fetching it once per host and caching it.
   */
  public ServiceInfo fetchServerRestInfo() throws IOException {
    // Hit the cache to see if this was already fetched.
    ServiceInfo restInfo = sRestInfoCache.get(host);
    if (restInfo == null) {

      // If not, fetch and populate the cache under lock.
      synchronized (sRestInfoCache) {
        restInfo = sRestInfoCache.get(host);
        if (restInfo == null) {
            restInfo = JsonUtils.fromJson(this.getString(), ServiceInfo.class);
          sRestInfoCache.put(host, restInfo);
        }
      }
    }
    return restInfo;
  }

  @Override
  protected HttpRequest buildRequest() throws IOException {
    return createRequest(getDefaultParams(), false);
  }

  @Override
  protected String getPath() {
    return url;
  }
}
