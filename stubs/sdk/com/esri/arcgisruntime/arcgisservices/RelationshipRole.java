/* Stand-in for the map SDK's RelationshipRole (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.arcgisservices;

public enum RelationshipRole {
  ORIGIN, DESTINATION
}
