/* Stand-in for the map engine's CoreUSNGGridLabelUnit (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreUSNGGridLabelUnit {
  KILOMETERSMETERS, METERS
}
