/* Stand-in for the map SDK's ExpirationType (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.mapping;

public enum ExpirationType {
  ALLOW_EXPIRED_ACCESS, PREVENT_EXPIRED_ACCESS
}
