/* Stand-in for the map SDK's viewpoint (the SDK itself can't be had here): a plain stand-in. */
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.geometry.Geometry;

public class Viewpoint {

  private Geometry mTargetGeometry;

  public Geometry getTargetGeometry() {
    return mTargetGeometry;
  }
}
