/* Stand-in for the map SDK's KmlTourStatus (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.ogc.kml;

public enum KmlTourStatus {
  NOT_INITIALIZED, INITIALIZING, INITIALIZED, PAUSED, PLAYING, COMPLETED
}
