/* Stand-in for the map SDK's DrawStatus (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.mapping.view;

public enum DrawStatus {
  IN_PROGRESS, COMPLETED
}
