/* Stand-in for the map SDK's KmlContainer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.ogc.kml;

public class KmlContainer {

  public enum ListItemType {
    CHECK, RADIO_FOLDER, CHECK_HIDE_CHILDREN
  }
}
