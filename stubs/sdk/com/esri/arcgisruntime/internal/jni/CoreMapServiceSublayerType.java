/* Stand-in for the map engine's CoreMapServiceSublayerType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreMapServiceSublayerType {
  FEATURELAYER, TABLE, GROUPLAYER, RASTERLAYER, NETWORKANALYSISLAYER, UNKNOWN
}
