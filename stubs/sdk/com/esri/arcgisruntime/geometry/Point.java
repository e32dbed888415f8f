/* Stand-in for the map SDK's point (the SDK itself can't be had here). */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePoint;
import com.google.gson.JsonObject;

public class Point extends Geometry {

  private final double mX;
  private final double mY;

  public Point(double x, double y) {
    this(x, y, null);
  }

  public Point(double x, double y, SpatialReference spatialReference) {
    super(spatialReference);
    mX = x;
    mY = y;
  }

  public double getX() {
    return mX;
  }

  public double getY() {
    return mY;
  }

  @Override
  public GeometryType getGeometryType() {
    return GeometryType.POINT;
  }

  @Override
  public Envelope getExtent() {
    return new Envelope(mX, mY, mX, mY, getSpatialReference());
  }

  @Override
  public boolean isEmpty() {
    return Double.isNaN(mX) || Double.isNaN(mY);
  }

  @Override
  JsonObject toJsonObject() {
    JsonObject json = new JsonObject();
    json.addProperty("x", isEmpty() ? null : mX);
    json.addProperty("y", isEmpty() ? null : mY);
    return json;
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static Point createFromInternal(CorePoint geometry) {
    return null;
  }

  public CorePoint getInternal() {
    return null;
  }
}
