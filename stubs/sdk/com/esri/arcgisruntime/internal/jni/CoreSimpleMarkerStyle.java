/* Stand-in for the map engine's CoreSimpleMarkerStyle (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreSimpleMarkerStyle {
  CUBE, CONE, CYLINDER, DIAMOND, SPHERE, TETRAHEDRON
}
