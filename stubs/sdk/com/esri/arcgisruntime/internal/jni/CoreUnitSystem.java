/* Stand-in for the map engine's CoreUnitSystem (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreUnitSystem {
  IMPERIAL, METRIC
}
