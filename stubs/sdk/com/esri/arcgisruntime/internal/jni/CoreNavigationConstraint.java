/* Stand-in for the map engine's CoreNavigationConstraint (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreNavigationConstraint {
  NONE, STAYABOVE
}
