/* Stand-in for the map SDK's KmlTourCurrentPositionChangedEvent (the SDK itself can't be had here); nothing reads its time yet. */
package com.esri.arcgisruntime.ogc.kml;

import java.util.EventObject;

public class KmlTourCurrentPositionChangedEvent extends EventObject {

  public KmlTourCurrentPositionChangedEvent(KmlTourController source, double seconds) {
    super(source);
  }
}
