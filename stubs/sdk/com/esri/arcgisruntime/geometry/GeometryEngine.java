/*
 * Stand-in for the map SDK's geometry engine (the SDK itself can't be had here): projection is
 * handed on to proj4j, buffering, nearest points and the intersection test to JTS.
 */
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;
import java.util.List;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.operation.distance.DistanceOp;
import org.locationtech.proj4j.CoordinateTransform;
import org.locationtech.proj4j.CoordinateTransformFactory;
import org.locationtech.proj4j.ProjCoordinate;

public final class GeometryEngine {

  private static final GeometryFactory JTS = new GeometryFactory();

  private GeometryEngine() {
  }

  /** The geometry in the given spatial reference; an envelope becomes the envelope of its projected corners. */
  public static Geometry project(Geometry geometry, SpatialReference spatialReference) {
    SpatialReference from = geometry.getSpatialReference();
    if (from == null || spatialReference == null || from.equals(spatialReference)) {
      return geometry;
    }
    CoordinateTransform transform = new CoordinateTransformFactory().createTransform(
        from.getCoordinateReferenceSystem(), spatialReference.getCoordinateReferenceSystem());
    if (geometry instanceof Point) {
      return project((Point) geometry, transform, spatialReference);
    } else if (geometry instanceof Envelope) {
      Envelope envelope = (Envelope) geometry;
      List<Point> corners = new ArrayList<>();
      for (double x : new double[] {envelope.getXMin(), envelope.getXMax()}) {
        for (double y : new double[] {envelope.getYMin(), envelope.getYMax()}) {
          corners.add(project(new Point(x, y, from), transform, spatialReference));
        }
      }
      return new Polygon(new PointCollection(corners)).getExtent();
    }
    List<ImmutablePart> parts = new ArrayList<>();
    // A multipoint is not a Multipart here, so this cast throws ClassCastException for one, unlike
    // the SDK, which projects multipoints too.
    for (ImmutablePart part : ((Multipart) geometry).getParts()) {
      List<Point> points = new ArrayList<>();
      for (Point point : part.getPoints()) {
        points.add(project(point, transform, spatialReference));
      }
      parts.add(new ImmutablePart(points));
    }
    return geometry instanceof Polygon ? new Polygon(parts, spatialReference) : new Polyline(parts, spatialReference);
  }

  private static Point project(Point point, CoordinateTransform transform, SpatialReference spatialReference) {
    ProjCoordinate result = transform.transform(new ProjCoordinate(point.getX(), point.getY()), new ProjCoordinate());
    return new Point(result.x, result.y, spatialReference);
  }

  /**
   * The envelope as a polygon moved by whole world widths, so that its centre lies in the world
   * around the central meridian.
   */
  public static Geometry normalizeCentralMeridian(Envelope envelope) {
    SpatialReference spatialReference = envelope.getSpatialReference();
    double world = spatialReference != null && spatialReference.isGeographic() ? 360 : 2 * 20037508.342789244;
    double shift = -Math.floor(envelope.getCenter().getX() / world + 0.5) * world;
    List<Point> corners = new ArrayList<>();
    corners.add(new Point(envelope.getXMin() + shift, envelope.getYMin(), spatialReference));
    corners.add(new Point(envelope.getXMax() + shift, envelope.getYMin(), spatialReference));
    corners.add(new Point(envelope.getXMax() + shift, envelope.getYMax(), spatialReference));
    corners.add(new Point(envelope.getXMin() + shift, envelope.getYMax(), spatialReference));
    return new Polygon(new PointCollection(corners));
  }

  /** The area within the given distance (in the geometry's units) of the geometry. */
  public static Polygon buffer(Geometry geometry, double distance) {
    org.locationtech.jts.geom.Geometry buffered = toJts(geometry).buffer(distance);
    List<ImmutablePart> rings = new ArrayList<>();
    for (int i = 0; i < buffered.getNumGeometries(); i++) {
      org.locationtech.jts.geom.Polygon polygon = (org.locationtech.jts.geom.Polygon) buffered.getGeometryN(i);
      rings.add(toPart(polygon.getExteriorRing(), geometry.getSpatialReference()));
      for (int j = 0; j < polygon.getNumInteriorRing(); j++) {
        rings.add(toPart(polygon.getInteriorRingN(j), geometry.getSpatialReference()));
      }
    }
    return new Polygon(rings, geometry.getSpatialReference());
  }

  /** Whether the two geometries (in one spatial reference) have a point in common. */
  public static boolean intersects(Geometry geometry1, Geometry geometry2) {
    return toJts(geometry1).intersects(toJts(geometry2));
  }

  /** The point of the geometry nearest to the given point (in the geometry's spatial reference). */
  public static ProximityResult nearestCoordinate(Geometry geometry, Point point) {
    Coordinate nearest = DistanceOp.nearestPoints(toJts(geometry), toJts(point))[0];
    return new ProximityResult(new Point(nearest.x, nearest.y, geometry.getSpatialReference()));
  }

  private static org.locationtech.jts.geom.Geometry toJts(Geometry geometry) {
    if (geometry instanceof Point) {
      return JTS.createPoint(new Coordinate(((Point) geometry).getX(), ((Point) geometry).getY()));
    } else if (geometry instanceof Envelope) {
      Envelope envelope = (Envelope) geometry;
      return JTS.toGeometry(new org.locationtech.jts.geom.Envelope(envelope.getXMin(), envelope.getXMax(),
          envelope.getYMin(), envelope.getYMax()));
    }
    List<org.locationtech.jts.geom.Geometry> parts = new ArrayList<>();
    // As in project, a multipoint fails this cast with ClassCastException, so buffer, intersects
    // and nearestCoordinate take no multipoints in this stub, unlike the SDK.
    for (ImmutablePart part : ((Multipart) geometry).getParts()) {
      List<Coordinate> coordinates = new ArrayList<>();
      for (Point point : part.getPoints()) {
        coordinates.add(new Coordinate(point.getX(), point.getY()));
      }
      if (geometry instanceof Polygon) {
        coordinates.add(coordinates.get(0));
        // Each ring becomes a separate polygon without holes, so a ring lying inside another is
        // not cut out of it, unlike the SDK, where the inner rings of a polygon are holes.
        parts.add(JTS.createPolygon(coordinates.toArray(new Coordinate[0])));
      } else {
        parts.add(JTS.createLineString(coordinates.toArray(new Coordinate[0])));
      }
    }
    return JTS.buildGeometry(parts);
  }

  private static ImmutablePart toPart(LineString ring, SpatialReference spatialReference) {
    List<Point> points = new ArrayList<>();
    for (Coordinate coordinate : ring.getCoordinates()) {
      points.add(new Point(coordinate.x, coordinate.y, spatialReference));
    }
    return new ImmutablePart(points);
  }
}
