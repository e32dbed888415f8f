/* Stand-in for the map engine's CoreEditOperation (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreEditOperation {
  ADD, DELETE, UPDATE, UNKNOWN
}
