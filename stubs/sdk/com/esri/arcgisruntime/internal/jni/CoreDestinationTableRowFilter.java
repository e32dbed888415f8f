/* Stand-in for the map engine's CoreDestinationTableRowFilter (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreDestinationTableRowFilter {
  ALL, RELATEDONLY
}
