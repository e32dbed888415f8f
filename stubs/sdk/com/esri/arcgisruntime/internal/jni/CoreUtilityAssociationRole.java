/* Stand-in for the map engine's CoreUtilityAssociationRole (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreUtilityAssociationRole {
  NONE, CONTAINER, STRUCTURE
}
