/* Stand-in for the map SDK's KmlViewpoint (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.ogc.kml;

public class KmlViewpoint {

  public enum Type {
    CAMERA, LOOK_AT
  }
}
