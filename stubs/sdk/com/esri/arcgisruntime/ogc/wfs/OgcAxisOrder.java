/* Stand-in for the map SDK's OgcAxisOrder (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.ogc.wfs;

public enum OgcAxisOrder {
  AUTO, SWAP, NO_SWAP
}
