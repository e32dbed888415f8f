/* Stand-in for the map engine's CoreSceneLocationVisibility (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreSceneLocationVisibility {
  VISIBLE, HIDDENBYBASESURFACE, HIDDENBYEARTH, HIDDENBYELEVATION, NOTONSCREEN
}
