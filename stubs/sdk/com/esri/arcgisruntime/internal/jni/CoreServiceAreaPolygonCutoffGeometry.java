/* Stand-in for the map engine's CoreServiceAreaPolygonCutoffGeometry (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreServiceAreaPolygonCutoffGeometry {
  RINGS, DISKS
}
