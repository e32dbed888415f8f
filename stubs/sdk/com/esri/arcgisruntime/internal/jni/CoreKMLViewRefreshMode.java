/* Stand-in for the map engine's CoreKMLViewRefreshMode (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreKMLViewRefreshMode {
  NEVER, ONSTOP, ONREQUEST, ONREGION
}
