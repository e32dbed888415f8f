/* Stand-in for the map SDK's common spatial references (the SDK itself can't be had here). */
package com.esri.arcgisruntime.geometry;

public final class SpatialReferences {

  private static final SpatialReference WGS84 = SpatialReference.create(4326);

  private SpatialReferences() {
  }

  public static SpatialReference getWgs84() {
    return WGS84;
  }
}
