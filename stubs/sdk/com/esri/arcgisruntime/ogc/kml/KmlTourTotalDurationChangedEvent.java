/* Stand-in for the map SDK's KmlTourTotalDurationChangedEvent (the SDK itself can't be had here); nothing reads its time yet. */
package com.esri.arcgisruntime.ogc.kml;

import java.util.EventObject;

public class KmlTourTotalDurationChangedEvent extends EventObject {

  public KmlTourTotalDurationChangedEvent(KmlTourController source, double seconds) {
    super(source);
  }
}
