/* Stand-in for the map SDK's AtmosphereEffect (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.mapping.view;

public enum AtmosphereEffect {
  NONE, HORIZON_ONLY, REALISTIC
}
