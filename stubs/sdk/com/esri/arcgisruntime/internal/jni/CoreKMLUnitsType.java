/* Stand-in for the map engine's CoreKMLUnitsType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreKMLUnitsType {
  FRACTION, PIXELS, INSETPIXELS
}
