/* Stand-in for the map engine's CoreLocalItemType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreLocalItemType {
  MOBILEMAP, MOBILESCENE, MOBILEMAPPACKAGE, MOBILESCENEPACKAGE, UNKNOWN
}
