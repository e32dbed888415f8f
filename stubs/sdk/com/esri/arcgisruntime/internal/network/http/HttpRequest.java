/*
 * Stand-in for the map SDK's HTTP request (the SDK itself can't be had here): method, URL, headers,
 * an optional body and the request configuration, which CredentialRefresher.execute sends.
 */
package com.esri.arcgisruntime.internal.network.http;

import com.esri.arcgisruntime.internal.http.entity.ByteArrayEntity;
import com.esri.arcgisruntime.internal.httpclient.ContentInfo;
import com.esri.arcgisruntime.internal.httpclient.HttpParam;
import com.esri.arcgisruntime.internal.httpclient.client.utils.URLEncodedUtils;
import com.esri.arcgisruntime.io.RequestConfiguration;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HttpRequest {

  private final String mUrl;
  private String mMethod;
  private ContentInfo mContent;
  private final Map<String, String> mHeaders = new LinkedHashMap<>();
  private RequestConfiguration mConfiguration;

  private HttpRequest(String method, String url, ContentInfo content) {
    mMethod = method;
    mUrl = url;
    mContent = content;
  }

  /** A GET request, unless a form is added. */
  public static HttpRequest create(String url) {
    return new HttpRequest("GET", url, null);
  }

  public static HttpRequest post(String url) {
    return new HttpRequest("POST", url, null);
  }

  /** A POST request sending the given body. */
  public static HttpRequest create(String url, ContentInfo content) {
    return new HttpRequest("POST", url, content);
  }

  public void addHeader(String name, String value) {
    mHeaders.put(name, value);
  }

  /** Sends the parameters as a url-encoded form body, by POST. */
  public HttpRequest withForm(List<HttpParam> params, Charset charset) {
    ByteArrayEntity form = new ByteArrayEntity(URLEncodedUtils.format(params, charset.name()).getBytes(charset));
    form.setContentType("application/x-www-form-urlencoded; charset=" + charset.name());
    mMethod = "POST";
    mContent = form;
    return this;
  }

  public HttpRequest withConfiguration(RequestConfiguration configuration) {
    mConfiguration = configuration;
    return this;
  }

  public String getUrl() {
    return mUrl;
  }

  public String getMethod() {
    return mMethod;
  }

  public Map<String, String> getHeaders() {
    return mHeaders;
  }

  public ContentInfo getContent() {
    return mContent;
  }

  public RequestConfiguration getConfiguration() {
    return mConfiguration;
  }
}
