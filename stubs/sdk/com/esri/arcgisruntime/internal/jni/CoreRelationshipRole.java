/* Stand-in for the map engine's CoreRelationshipRole (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreRelationshipRole {
  ORIGIN, DESTINATION
}
