/* Stand-in for the map SDK's UtilityTraceType (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.utilitynetworks;

public enum UtilityTraceType {
  CONNECTED
}
