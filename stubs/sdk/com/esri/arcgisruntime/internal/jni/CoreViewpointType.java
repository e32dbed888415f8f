/* Stand-in for the map engine's CoreViewpointType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreViewpointType {
  BOUNDINGGEOMETRY, CENTERANDSCALE
}
