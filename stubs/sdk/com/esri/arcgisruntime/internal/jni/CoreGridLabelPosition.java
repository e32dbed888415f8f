/* Stand-in for the map engine's CoreGridLabelPosition (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreGridLabelPosition {
  GEOGRAPHIC, BOTTOMLEFT, TOPLEFT, BOTTOMRIGHT, TOPRIGHT, CENTER, ALLSIDES
}
