/*
 * Stand-in for the map SDK's polyline and polygon sketch tools (the SDK itself can't be had here;
 * no job of the app sketches). The geometry is kept and edited through their base SketchTool
 * (given geometry, added, moved and deleted vertices, undo and redo), and each vertex is drawn;
 * taps and pointer gestures are not handled.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.MultipartBuilder;
import com.esri.arcgisruntime.geometry.Part;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.SketchVertex;

public final class LineAndPolygonTools {

  private LineAndPolygonTools() {
  }

  public static class PolylineSketchTool extends SketchTool {

    public PolylineSketchTool(MapViewImpl mapView, SketchContext sketchContext) {
      super(mapView, sketchContext);
    }

    @Override
    public GeometryType getGeometryType() {
      return GeometryType.POLYLINE;
    }

    @Override
    public boolean canSelectVertex(SketchVertexSelection vertexSelection) {
      setSelectedVertex(vertexSelection);
      return true;
    }

    /** The graphic drawn for the vertex; mid-vertices are not drawn (null). */
    @Override
    public Graphic createSketchVertexGraphic(SketchVertex vertex) {
      for (Graphic graphic : vertexGraphics) {
        if (graphic.getAttributes().get("PART_INDEX").equals(vertex.getPartIndex())
            && graphic.getAttributes().get("VERTEX_INDEX").equals(vertex.getPointIndex())) {
          return graphic;
        }
      }
      return null;
    }

    @Override
    protected void refreshGraphics() {
      graphicsOverlay.getGraphics().clear();
      vertexGraphics.clear();
      MultipartBuilder builder = (MultipartBuilder) geometryBuilder;
      for (int partIndex = 0; partIndex < builder.getParts().size(); partIndex++) {
        Part part = builder.getParts().get(partIndex);
        for (int vertexIndex = 0; vertexIndex < part.getPointCount(); vertexIndex++) {
          vertexGraphics.add(createVertexGraphic(part.getPoint(vertexIndex), partIndex, vertexIndex, vertexGraphics.size()));
        }
      }
    }

    @Override
    public ListenableFuture<CalloutInfo> onTap(double x, double y, PointerType pointerType) {
      return null;
    }

    @Override
    public boolean onPointerDown(double x, double y, PointerType pointerType) {
      return false;
    }

    @Override
    public boolean onPointerUp(double x, double y, PointerType pointerType) {
      return false;
    }

    @Override
    public boolean onPointerMove(double x, double y, PointerType pointerType) {
      return false;
    }

    @Override
    public boolean onPointerDrag(double x, double y, PointerType pointerType) {
      return false;
    }
  }

  public static class PolygonSketchTool extends PolylineSketchTool {

    public PolygonSketchTool(MapViewImpl mapView, SketchContext sketchContext) {
      super(mapView, sketchContext);
    }

    @Override
    public GeometryType getGeometryType() {
      return GeometryType.POLYGON;
    }
  }
}
