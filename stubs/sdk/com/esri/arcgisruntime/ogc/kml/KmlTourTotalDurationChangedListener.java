/* Stand-in for the map SDK's KmlTourTotalDurationChangedListener (the SDK itself can't be had here). */
package com.esri.arcgisruntime.ogc.kml;

public interface KmlTourTotalDurationChangedListener {

  void totalDurationChanged(KmlTourTotalDurationChangedEvent event);
}
