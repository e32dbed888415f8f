/* Stand-in for the map engine's CoreTableJoinType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreTableJoinType {
  INNERJOIN, LEFTOUTERJOIN
}
