/* Stand-in for the map SDK's KmlTourStatusChangedListener (the SDK itself can't be had here). */
package com.esri.arcgisruntime.ogc.kml;

public interface KmlTourStatusChangedListener {

  void statusChanged(KmlTourStatusChangedEvent event);
}
