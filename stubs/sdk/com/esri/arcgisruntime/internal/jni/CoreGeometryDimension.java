/* Stand-in for the map engine's CoreGeometryDimension (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreGeometryDimension {
  AREA, CURVE, POINT, VOLUME
}
