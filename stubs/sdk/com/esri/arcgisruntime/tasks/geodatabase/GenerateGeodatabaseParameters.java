/* Stand-in for the map SDK's generate-geodatabase parameters (the SDK itself can't be had here). */
package com.esri.arcgisruntime.tasks.geodatabase;

import com.esri.arcgisruntime.geometry.Geometry;

public final class GenerateGeodatabaseParameters {

  private final Geometry mExtent;

  public GenerateGeodatabaseParameters(Geometry extent) {
    mExtent = extent;
  }
}
