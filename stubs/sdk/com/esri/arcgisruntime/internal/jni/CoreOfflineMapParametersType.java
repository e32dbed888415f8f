/* Stand-in for the map engine's CoreOfflineMapParametersType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreOfflineMapParametersType {
  GENERATEGEODATABASE, EXPORTVECTORTILES, EXPORTTILECACHE
}
