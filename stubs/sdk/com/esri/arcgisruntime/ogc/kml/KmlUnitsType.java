/* Stand-in for the map SDK's KmlUnitsType (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.ogc.kml;

public enum KmlUnitsType {
  FRACTION, PIXELS, INSET_PIXELS
}
