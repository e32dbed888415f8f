/* Stand-in for the map engine's CorePortalItemAccess (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CorePortalItemAccess {
  PUBLIC, SHARED, ORGANIZATION, PRIVATE, UNKNOWN
}
