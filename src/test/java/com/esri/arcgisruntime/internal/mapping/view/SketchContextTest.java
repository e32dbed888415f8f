package com.esri.arcgisruntime.internal.mapping.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.Multipoint;
import com.esri.arcgisruntime.geometry.MultipointBuilder;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.mapping.view.SketchEditor;
import com.esri.arcgisruntime.mapping.view.SketchVertex;
import it.briritro.moka.server.StubServer;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SketchContext's routing of pointer events to its tool and its vertex rules, on a multipoint sketch. */
@RunWith(RobolectricTestRunner.class)
public class SketchContextTest {

  private static final SketchTool.PointerType TOUCH = SketchTool.PointerType.TOUCH;

  private MapView mMapView;
  private SketchContext mSketch;

  /** A sketch over a loaded map of the stand-in server, started with two points. */
  @Before
  public void startSketch() throws Exception {
    ArcGISMap map = new ArcGISMap();
    map.getOperationalLayers().add(new ArcGISMapImageLayer(
        StubServer.start().getBaseUrl() + "/arcgis/rest/services/Istruzione/MapServer"));
    map.loadAndWait();
    mMapView = new MapView(RuntimeEnvironment.getApplication());
    mMapView.setMap(map);
    mMapView.setViewpointCenterAsync(new Point(1263000, 5543000, map.getSpatialReference()), 10000);
    mSketch = new SketchContext(new SketchEditor());
    mSketch.setMapView(new MapViewImpl(mMapView));
    MultipointBuilder builder = new MultipointBuilder(map.getSpatialReference());
    builder.getPoints().add(new Point(1262000, 5542000, map.getSpatialReference()));
    builder.getPoints().add(new Point(1264000, 5544000, map.getSpatialReference()));
    mSketch.start(builder.toGeometry());
  }

  private List<Point> points() {
    return ((Multipoint) mSketch.getGeometry()).getPoints();
  }

  private static void assertAt(Point expected, Point actual) {
    assertEquals(expected.getX(), actual.getX(), 1e-6);
    assertEquals(expected.getY(), actual.getY(), 1e-6);
  }

  @Test
  public void pointerEventsReachTheirNamesakes() {
    Point first = points().get(0);
    assertTrue(mSketch.selectVertex(SketchVertex.createVertex(0, 0)));

    // a hover only moves the feedback graphic; a drag moves the selected vertex and adds none
    assertTrue(mSketch.onPointerHover(10, 20, TOUCH));
    assertAt(first, points().get(0));
    assertTrue(mSketch.onPointerDrag(10, 20, TOUCH));
    assertEquals(2, points().size());
    assertAt(mMapView.screenToLocation(new android.graphics.Point(10, 20)), points().get(0));
    assertTrue(mSketch.onPointerUp(10, 20, TOUCH));
    assertEquals(2, points().size());

    // a pointer down is a tap: it adds a point after the selected one
    mSketch.onPointerDown(30, 40, TOUCH);
    assertEquals(3, points().size());
    assertAt(mMapView.screenToLocation(new android.graphics.Point(30, 40)), points().get(1));
  }

  @Test
  public void vertexRules() {
    Point last = points().get(1);
    // nothing selected in a sketch with points: no vertex can be added, and a drag does nothing
    assertFalse(mSketch.canAddVertex());
    assertFalse(mSketch.onPointerDrag(10, 20, TOUCH));
    assertFalse(mSketch.selectVertex(SketchVertex.createVertex(0, 2)));

    // asking whether a vertex can be added leaves the selected vertex in place
    assertTrue(mSketch.selectVertex(SketchVertex.createVertex(0, 0)));
    assertTrue(mSketch.canAddVertex());
    assertEquals(2, points().size());

    // a point is inserted after the selected vertex, which itself stays where it is
    Point inserted = new Point(1263500, 5543500, last.getSpatialReference());
    assertTrue(mSketch.insertPoint(inserted));
    assertEquals(3, points().size());
    assertAt(inserted, points().get(1));
    assertAt(last, points().get(2));

    mSketch.undo();
    Geometry undone = mSketch.getGeometry();
    assertEquals(2, ((Multipoint) undone).getPoints().size());
    assertTrue(mSketch.canRedo());
  }
}
