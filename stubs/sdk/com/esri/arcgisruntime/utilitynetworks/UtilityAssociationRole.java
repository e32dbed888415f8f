/* Stand-in for the map SDK's UtilityAssociationRole (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.utilitynetworks;

public enum UtilityAssociationRole {
  NONE, CONTAINER, STRUCTURE
}
