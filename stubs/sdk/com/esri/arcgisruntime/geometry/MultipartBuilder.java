/* Stand-in for the map SDK's builder of polylines and polygons (the SDK itself can't be had here): a list of parts. */
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;
import java.util.List;

public abstract class MultipartBuilder extends GeometryBuilder {

  private final List<Part> mParts = new ArrayList<>();
  private final int mMinPointCount;

  /** Each part needs at least the given number of points for the sketch to be valid. */
  MultipartBuilder(SpatialReference spatialReference, int minPointCount) {
    super(spatialReference);
    mMinPointCount = minPointCount;
  }

  public List<Part> getParts() {
    return mParts;
  }

  public void addPart() {
    mParts.add(new Part());
  }

  /** Adds the point at the end of the last part, starting a part when there is none. */
  public void addPoint(Point point) {
    if (mParts.isEmpty()) {
      addPart();
    }
    mParts.get(mParts.size() - 1).addPoint(point);
  }

  @Override
  public void replaceGeometry(Geometry geometry) {
    mParts.clear();
    for (ImmutablePart part : ((Multipart) geometry).getParts()) {
      addPart();
      for (Point point : part.getPoints()) {
        addPoint(point);
      }
    }
  }

  @Override
  public boolean isSketchValid() {
    for (Part part : mParts) {
      if (part.getPointCount() < mMinPointCount) {
        return false;
      }
    }
    return !mParts.isEmpty();
  }

  List<ImmutablePart> toParts() {
    List<ImmutablePart> parts = new ArrayList<>();
    for (Part part : mParts) {
      parts.add(new ImmutablePart(part.getPoints()));
    }
    return parts;
  }
}
