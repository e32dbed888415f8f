/* Stand-in for the map engine's CoreCurbApproach (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreCurbApproach {
  EITHERSIDE, LEFTSIDE, RIGHTSIDE, NOUTURN, UNKNOWN
}
