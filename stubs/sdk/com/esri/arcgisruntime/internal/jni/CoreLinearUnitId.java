/* Stand-in for the map engine's CoreLinearUnitId (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreLinearUnitId {
  FEET, INCHES, KILOMETERS, METERS, MILLIMETERS, MILES, NAUTICALMILES, YARDS, CENTIMETERS, OTHER
}
