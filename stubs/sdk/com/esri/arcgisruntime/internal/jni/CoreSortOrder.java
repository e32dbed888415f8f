/* Stand-in for the map engine's CoreSortOrder (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreSortOrder {
  ASCENDING, DESCENDING
}
