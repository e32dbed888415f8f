/* Stand-in for the map engine's CoreServiceAreaOverlapGeometry (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreServiceAreaOverlapGeometry {
  OVERLAP, DISSOLVE, SPLIT
}
