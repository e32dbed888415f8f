/* Stand-in for the map engine's CoreWMSVersion (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreWMSVersion {
  V110, V111, V130
}
