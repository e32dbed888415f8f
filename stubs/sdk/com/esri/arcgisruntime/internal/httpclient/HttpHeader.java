/* Stand-in for the map SDK's HTTP header (the SDK itself can't be had here). */
package com.esri.arcgisruntime.internal.httpclient;

public interface HttpHeader {

  String getName();

  String getValue();
}
