/* Stand-in for the map SDK's envelope (the SDK itself can't be had here). */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreEnvelope;
import com.google.gson.JsonObject;

public class Envelope extends Geometry {

  private final double mXMin;
  private final double mYMin;
  private final double mXMax;
  private final double mYMax;

  public Envelope(double x1, double y1, double x2, double y2, SpatialReference spatialReference) {
    super(spatialReference);
    mXMin = Math.min(x1, x2);
    mYMin = Math.min(y1, y2);
    mXMax = Math.max(x1, x2);
    mYMax = Math.max(y1, y2);
  }

  public Envelope(Point center, double width, double height) {
    this(center.getX() - width / 2, center.getY() - height / 2, center.getX() + width / 2,
        center.getY() + height / 2, center.getSpatialReference());
  }

  public double getXMin() {
    return mXMin;
  }

  public double getYMin() {
    return mYMin;
  }

  public double getXMax() {
    return mXMax;
  }

  public double getYMax() {
    return mYMax;
  }

  public double getWidth() {
    return mXMax - mXMin;
  }

  public double getHeight() {
    return mYMax - mYMin;
  }

  public Point getCenter() {
    return new Point((mXMin + mXMax) / 2, (mYMin + mYMax) / 2, getSpatialReference());
  }

  @Override
  public GeometryType getGeometryType() {
    return GeometryType.ENVELOPE;
  }

  @Override
  public Envelope getExtent() {
    return this;
  }

  @Override
  public boolean isEmpty() {
    return Double.isNaN(mXMin) || Double.isNaN(mYMin);
  }

  @Override
  JsonObject toJsonObject() {
    JsonObject json = new JsonObject();
    json.addProperty("xmin", mXMin);
    json.addProperty("ymin", mYMin);
    json.addProperty("xmax", mXMax);
    json.addProperty("ymax", mYMax);
    return json;
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static Geometry createFromInternal(CoreEnvelope geometry) {
    // Always gives null in this stub, whatever core envelope is passed, unlike the SDK, which
    // wraps that core object in an envelope.
    return null;
  }
}
