/* Stand-in for the map SDK's RelationshipCardinality (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.arcgisservices;

public enum RelationshipCardinality {
  ONE_TO_ONE, ONE_TO_MANY, MANY_TO_MANY
}
