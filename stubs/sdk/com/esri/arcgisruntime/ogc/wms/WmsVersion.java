/* Stand-in for the map SDK's WmsVersion (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.ogc.wms;

public enum WmsVersion {
  V1_1_0, V1_1_1, V1_3_0
}
