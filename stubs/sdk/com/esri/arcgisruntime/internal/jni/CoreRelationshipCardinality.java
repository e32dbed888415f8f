/* Stand-in for the map engine's CoreRelationshipCardinality (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreRelationshipCardinality {
  ONETOONE, ONETOMANY, MANYTOMANY
}
