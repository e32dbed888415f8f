/* Stand-in for the map SDK's KmlAltitudeMode (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.ogc.kml;

public enum KmlAltitudeMode {
  ABSOLUTE, CLAMP_TO_GROUND, RELATIVE_TO_GROUND
}
