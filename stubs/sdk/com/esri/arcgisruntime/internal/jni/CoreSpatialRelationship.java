/* Stand-in for the map engine's CoreSpatialRelationship (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreSpatialRelationship {
  UNKNOWN, RELATE, EQUALS, DISJOINT, INTERSECTS, TOUCHES, CROSSES, WITHIN, CONTAINS, OVERLAPS,
  ENVELOPEINTERSECTS, INDEXINTERSECTS
}
