/* Stand-in for the map SDK's ServiceAreaPolygonCutoffGeometry (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum ServiceAreaPolygonCutoffGeometry {
  RINGS, DISKS
}
