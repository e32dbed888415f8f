/* Stand-in for the map SDK's KmlRefreshMode (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.ogc.kml;

public enum KmlRefreshMode {
  ON_CHANGE, ON_INTERVAL, ON_EXPIRE
}
