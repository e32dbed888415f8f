/* Stand-in for the map SDK's unit systems (the SDK itself can't be had here). */
package com.esri.arcgisruntime;

public enum UnitSystem {
  IMPERIAL, METRIC
}
