/* Stand-in for the map SDK's AreaUnitId (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.geometry;

public enum AreaUnitId {
  HECTARES, ACRES, SQUARE_METERS, SQUARE_FEET, SQUARE_KILOMETERS, SQUARE_MILES, SQUARE_YARDS,
  SQUARE_DECIMETERS, SQUARE_CENTIMETERS, SQUARE_MILLIMETERS, OTHER
}
