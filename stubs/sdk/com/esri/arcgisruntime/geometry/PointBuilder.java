/* Stand-in for the map SDK's point builder (the SDK itself can't be had here); empty until its x and y are set. */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePointBuilder;

public class PointBuilder extends GeometryBuilder {

  private double mX = Double.NaN;
  private double mY = Double.NaN;

  public PointBuilder(SpatialReference spatialReference) {
    super(spatialReference);
  }

  public void setXY(double x, double y) {
    mX = x;
    mY = y;
  }

  @Override
  public Point toGeometry() {
    return new Point(mX, mY, getSpatialReference());
  }

  @Override
  public void replaceGeometry(Geometry geometry) {
    setXY(((Point) geometry).getX(), ((Point) geometry).getY());
  }

  public static GeometryBuilder createFromInternal(CorePointBuilder geometryBuilder) {
    return null;
  }
}
