/* Stand-in for the map SDK's KmlTourStatusChangedEvent (the SDK itself can't be had here): the tour stand-in raises none. */
package com.esri.arcgisruntime.ogc.kml;

public class KmlTourStatusChangedEvent {

  public KmlTourStatus getStatus() {
    return null;
  }
}
