/* Stand-in for the map SDK's HTTP parameter (the SDK itself can't be had here). */
package com.esri.arcgisruntime.internal.httpclient.message;

import com.esri.arcgisruntime.internal.httpclient.HttpParam;

public class BasicParam implements HttpParam {

  private final String mName;
  private final String mValue;

  public BasicParam(String name, String value) {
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
