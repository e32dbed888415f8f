/* Stand-in for the map engine's CoreNMEAAccuracyType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreNMEAAccuracyType {
  GST, GSA, GGA
}
