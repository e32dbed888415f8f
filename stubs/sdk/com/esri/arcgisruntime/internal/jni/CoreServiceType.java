/* Stand-in for the map engine's CoreServiceType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreServiceType {
  FEATURESERVICE, IMAGESERVICE, MAPSERVICE, UNKNOWN
}
