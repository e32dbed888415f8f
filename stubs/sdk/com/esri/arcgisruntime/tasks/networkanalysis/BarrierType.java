/* Stand-in for the map SDK's BarrierType (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum BarrierType {
  RESTRICTION, COST_ADJUSTMENT
}
