/* Stand-in for the map SDK's HTTP header (the SDK itself can't be had here). */
package com.esri.arcgisruntime.internal.http.message;

import com.esri.arcgisruntime.internal.httpclient.HttpHeader;

public class BasicHeader implements HttpHeader {

  private final String mName;
  private final String mValue;

  public BasicHeader(String name, String value) {
    mName = name;
    mValue = value;
  }

  @Override
  public String getName() {
    return mName;
  }

  @Override
  public String getValue() {
    return mValue;
  }
}
