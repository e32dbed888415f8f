/* Stand-in for the map engine's CoreSyncModel (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreSyncModel {
  LAYER, GEODATABASE, NONE
}
