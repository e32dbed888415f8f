/* Stand-in for the map SDK's form encoder (the SDK itself can't be had here): name=value pairs joined by '&'. */
package com.esri.arcgisruntime.internal.httpclient.client.utils;

import com.esri.arcgisruntime.internal.httpclient.HttpParam;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public final class URLEncodedUtils {

  private URLEncodedUtils() {
  }

  public static String format(List<HttpParam> params, String charset) {
    StringBuilder result = new StringBuilder();
    try {
      for (HttpParam param : params) {
        if (result.length() > 0) {
          result.append('&');
        }
        result.append(URLEncoder.encode(param.getName(), charset)).append('=');
        if (param.getValue() != null) {
          result.append(URLEncoder.encode(param.getValue(), charset));
        }
      }
    } catch (UnsupportedEncodingException e) {
      throw new IllegalArgumentException(e);
    }
    return result.toString();
  }
}
