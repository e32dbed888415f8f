/* Stand-in for the map engine's CoreExpirationType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreExpirationType {
  ALLOWEXPIREDACCESS, PREVENTEXPIREDACCESS
}
