/* Stand-in for the map engine's CoreClassificationMethod (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreClassificationMethod {
  DEFINEDINTERVAL, EQUALINTERVAL, GEOMETRICALINTERVAL, NATURALBREAKS, QUANTILE, STANDARDDEVIATION,
  MANUAL
}
