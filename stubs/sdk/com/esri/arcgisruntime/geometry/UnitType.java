/* Stand-in for the map SDK's UnitType (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.geometry;

public enum UnitType {
  LINEAR_UNIT, ANGULAR_UNIT, AREA_UNIT
}
