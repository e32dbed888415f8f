/* Stand-in for the map engine's CoreKMLRefreshMode (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreKMLRefreshMode {
  ONCHANGE, ONINTERVAL, ONEXPIRE
}
