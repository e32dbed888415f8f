/* Stand-in for the map SDK's viewpoint (the SDK itself can't be had here): a plain stand-in. */
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.jni.CoreViewpoint;

public class Viewpoint {

  private Geometry mTargetGeometry;

  public Geometry getTargetGeometry() {
    return mTargetGeometry;
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static Viewpoint createFromInternal(CoreViewpoint coreViewpoint) {
    return null;
  }

  public enum Type {
    BOUNDING_GEOMETRY, CENTER_AND_SCALE
  }
}
