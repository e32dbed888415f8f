/* Stand-in for the map SDK's LayerViewStatus (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.mapping.view;

public enum LayerViewStatus {
  ACTIVE, ERROR, LOADING, NOT_VISIBLE, OUT_OF_SCALE
}
