/* Stand-in for the map engine's CorePixelType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CorePixelType {
  FLOAT32, FLOAT64, INT8, INT16, INT32, UINT1, UINT2, UINT4, UINT8, UINT16, UINT32, UNKNOWN
}
