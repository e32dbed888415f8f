/* Stand-in for the map engine's CoreGeodeticCurveType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreGeodeticCurveType {
  GEODESIC, GREATELLIPTIC, LOXODROME, NORMALSECTION, SHAPEPRESERVING
}
