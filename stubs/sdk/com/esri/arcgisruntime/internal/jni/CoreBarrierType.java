/* Stand-in for the map engine's CoreBarrierType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreBarrierType {
  RESTRICTION, COSTADJUSTMENT
}
