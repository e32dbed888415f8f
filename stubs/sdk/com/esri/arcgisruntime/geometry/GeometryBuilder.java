/*
 * Stand-in for the map SDK's geometry builder (the SDK itself can't be had here): builds one
 * geometry in one spatial reference, point by point or from a whole geometry.
 */
package com.esri.arcgisruntime.geometry;

public abstract class GeometryBuilder {

  private final SpatialReference mSpatialReference;

  GeometryBuilder(SpatialReference spatialReference) {
    mSpatialReference = spatialReference;
  }

  public SpatialReference getSpatialReference() {
    return mSpatialReference;
  }

  public abstract Geometry toGeometry();

  /** Takes the points of the given geometry (of the builder's type) in place of its own. */
  public abstract void replaceGeometry(Geometry geometry);

  public boolean isEmpty() {
    return toGeometry().isEmpty();
  }

  /** Whether the geometry has enough points to be drawn as its type. */
  public boolean isSketchValid() {
    return !isEmpty();
  }
}
