/* Stand-in for the map SDK's RelationshipConstraintViolation (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.data;

public enum RelationshipConstraintViolation {
  NONE, CARDINALITY, ORPHANED
}
