/* Stand-in for the map engine's CoreFeatureServiceLayerType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreFeatureServiceLayerType {
  LAYER, ANNOTATIONLAYER, TABLE, GROUPLAYER, UNKNOWN
}
