/* Stand-in for the map SDK's KmlViewRefreshMode (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.ogc.kml;

public enum KmlViewRefreshMode {
  NEVER, ON_STOP, ON_REQUEST, ON_REGION
}
