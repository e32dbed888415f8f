/* Stand-in for the map engine's CoreGeometryOffsetType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreGeometryOffsetType {
  MITERED, BEVELLED, ROUNDED, SQUARED
}
