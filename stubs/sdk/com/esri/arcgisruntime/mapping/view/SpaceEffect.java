/* Stand-in for the map SDK's SpaceEffect (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.mapping.view;

public enum SpaceEffect {
  TRANSPARENT, STARS
}
