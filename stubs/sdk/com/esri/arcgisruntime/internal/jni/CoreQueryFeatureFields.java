/* Stand-in for the map engine's CoreQueryFeatureFields (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreQueryFeatureFields {
  IDSONLY, MINIMUM, LOADALL
}
