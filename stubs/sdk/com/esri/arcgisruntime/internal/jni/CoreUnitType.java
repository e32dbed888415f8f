/* Stand-in for the map engine's CoreUnitType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreUnitType {
  LINEARUNIT, ANGULARUNIT, AREAUNIT
}
