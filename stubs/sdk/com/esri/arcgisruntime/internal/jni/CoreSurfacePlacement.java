/* Stand-in for the map engine's CoreSurfacePlacement (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreSurfacePlacement {
  ABSOLUTE, DRAPED, RELATIVE
}
