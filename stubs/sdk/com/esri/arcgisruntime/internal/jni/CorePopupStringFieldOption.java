/* Stand-in for the map engine's CorePopupStringFieldOption (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CorePopupStringFieldOption {
  SINGLELINE, MULTILINE, RICHTEXT, UNKNOWN
}
