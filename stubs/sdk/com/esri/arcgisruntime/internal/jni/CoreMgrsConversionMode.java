/* Stand-in for the map engine's CoreMgrsConversionMode (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreMgrsConversionMode {
  AUTOMATIC, NEW180INZONE01, NEW180INZONE60, OLD180INZONE01, OLD180INZONE60
}
