/* Stand-in for the map engine's CorePopupMediaType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CorePopupMediaType {
  IMAGE, BARCHART, COLUMNCHART, LINECHART, PIECHART, UNKNOWN
}
