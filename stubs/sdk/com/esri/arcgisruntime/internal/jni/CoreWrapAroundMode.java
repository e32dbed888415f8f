/* Stand-in for the map engine's CoreWrapAroundMode (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreWrapAroundMode {
  DISABLED, ENABLEDWHENSUPPORTED
}
