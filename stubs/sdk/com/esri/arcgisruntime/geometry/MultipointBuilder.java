/* Stand-in for the map SDK's multipoint builder (the SDK itself can't be had here): a list of points. */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreMultipointBuilder;
import java.util.ArrayList;
import java.util.List;

public class MultipointBuilder extends GeometryBuilder {

  private final List<Point> mPoints = new ArrayList<>();

  public MultipointBuilder(SpatialReference spatialReference) {
    super(spatialReference);
  }

  public List<Point> getPoints() {
    return mPoints;
  }

  @Override
  public Multipoint toGeometry() {
    return new Multipoint(mPoints, getSpatialReference());
  }

  @Override
  public void replaceGeometry(Geometry geometry) {
    mPoints.clear();
    mPoints.addAll(((Multipoint) geometry).getPoints());
  }

  public static GeometryBuilder createFromInternal(CoreMultipointBuilder geometryBuilder) {
    return null;
  }
}
