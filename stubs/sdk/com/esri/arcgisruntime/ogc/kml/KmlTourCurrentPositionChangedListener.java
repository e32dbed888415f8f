/* Stand-in for the map SDK's KmlTourCurrentPositionChangedListener (the SDK itself can't be had here). */
package com.esri.arcgisruntime.ogc.kml;

public interface KmlTourCurrentPositionChangedListener {

  void currentPositionChanged(KmlTourCurrentPositionChangedEvent event);
}
