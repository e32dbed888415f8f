/* Stand-in for the map SDK's KML tour controller (the SDK itself can't be had here): the source of the tour events. */
package com.esri.arcgisruntime.ogc.kml;

public class KmlTourController {
}
