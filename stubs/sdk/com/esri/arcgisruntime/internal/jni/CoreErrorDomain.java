/* Stand-in for the map engine's CoreErrorDomain (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreErrorDomain {
  ARCGISRUNTIME, ARCGISSERVER
}
