/* Stand-in for the map engine's CoreMGRSGridLabelUnit (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreMGRSGridLabelUnit {
  KILOMETERSMETERS, METERS
}
