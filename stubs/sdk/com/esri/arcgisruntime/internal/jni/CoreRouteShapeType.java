/* Stand-in for the map engine's CoreRouteShapeType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreRouteShapeType {
  NONE, STRAIGHTLINE, TRUESHAPEWITHMEASURES
}
