/* Stand-in for the map SDK's KmlColorMode (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.ogc.kml;

public enum KmlColorMode {
  NORMAL, RANDOM
}
