/* Stand-in for the map engine's CorePresetType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CorePresetType {
  NONE, ELEVATION, DEMLIGHT, DEMSCREEN
}
