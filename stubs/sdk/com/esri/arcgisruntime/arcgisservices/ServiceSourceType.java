/* Stand-in for the map SDK's ServiceSourceType (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.arcgisservices;

public enum ServiceSourceType {
  FEATURE_SERVICE, IMAGE_SERVICE, MAP_SERVICE, UNKNOWN
}
