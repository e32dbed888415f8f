/*
 * Stand-in for the map SDK's freehand sketch tools (the SDK itself can't be had here; no job of the
 * app sketches): the polyline and polygon tools, as freehand strokes are not handled either.
 */
package com.esri.arcgisruntime.internal.mapping.view;

public final class FreehandTools {

  private FreehandTools() {
  }

  public static final class FreehandLineSketchTool extends LineAndPolygonTools.PolylineSketchTool {

    public FreehandLineSketchTool(MapViewImpl mapView, SketchContext sketchContext) {
      super(mapView, sketchContext);
    }
  }

  public static final class FreehandPolygonSketchTool extends LineAndPolygonTools.PolygonSketchTool {

    public FreehandPolygonSketchTool(MapViewImpl mapView, SketchContext sketchContext) {
      super(mapView, sketchContext);
    }
  }
}
