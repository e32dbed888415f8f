/* Stand-in for the map engine's CoreFeatureRequestMode (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreFeatureRequestMode {
  UNDEFINED, MANUALCACHE, ONINTERACTIONCACHE, ONINTERACTIONNOCACHE
}
