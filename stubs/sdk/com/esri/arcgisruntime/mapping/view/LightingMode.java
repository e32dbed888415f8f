/* Stand-in for the map SDK's LightingMode (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.mapping.view;

public enum LightingMode {
  NO_LIGHT, LIGHT, LIGHT_AND_SHADOWS
}
