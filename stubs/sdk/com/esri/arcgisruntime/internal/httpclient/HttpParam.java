/* Stand-in for the map SDK's HTTP name/value parameter (the SDK itself can't be had here). */
package com.esri.arcgisruntime.internal.httpclient;

public interface HttpParam {

  String getName();

  String getValue();
}
