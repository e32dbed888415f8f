/* Stand-in for the map engine's CoreAreaUnitId (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreAreaUnitId {
  HECTARES, ACRES, SQUAREMETERS, SQUAREFEET, SQUAREKILOMETERS, SQUAREMILES, SQUAREYARDS,
  SQUAREDECIMETERS, SQUARECENTIMETERS, SQUAREMILLIMETERS, OTHER
}
