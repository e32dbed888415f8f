/* Stand-in for the map engine's CoreRelationshipConstraintViolation (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreRelationshipConstraintViolation {
  NONE, CARDINALITY, ORPHANED
}
