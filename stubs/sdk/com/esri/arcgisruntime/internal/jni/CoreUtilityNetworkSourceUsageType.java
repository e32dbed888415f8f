/* Stand-in for the map engine's CoreUtilityNetworkSourceUsageType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreUtilityNetworkSourceUsageType {
  DEVICE, JUNCTION, LINE, ASSEMBLY, SUBNETLINE, STRUCTUREJUNCTION, STRUCTURELINE, STRUCTUREBOUNDARY
}
