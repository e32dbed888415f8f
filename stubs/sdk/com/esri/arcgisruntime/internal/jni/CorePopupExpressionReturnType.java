/* Stand-in for the map engine's CorePopupExpressionReturnType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CorePopupExpressionReturnType {
  STRING, NUMBER
}
