/*
 * Stand-in for the map SDK's sketch vertex selection (the SDK itself can't be had here): a vertex
 * of the sketch with the graphic that draws it. A selection made from a graphic alone reads the
 * vertex from the PART_INDEX and VERTEX_INDEX attributes that SketchTool.createVertexGraphic sets.
 * Two selections of the same vertex are equal.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.SketchVertex;
import java.util.Objects;

public final class SketchVertexSelection {

  private final SketchVertex mSketchVertex;
  private final Graphic mGraphic;

  public SketchVertexSelection(SketchVertex sketchVertex, Graphic graphic) {
    mSketchVertex = sketchVertex;
    mGraphic = graphic;
  }

  public SketchVertexSelection(Graphic graphic) {
    this(SketchVertex.createVertex((Integer) graphic.getAttributes().get("PART_INDEX"),
        (Integer) graphic.getAttributes().get("VERTEX_INDEX")), graphic);
  }

  public SketchVertex getSketchVertex() {
    return mSketchVertex;
  }

  public boolean isMidVertex() {
    return mSketchVertex.getPointIndex() < 0;
  }

  public Point getPoint() {
    return (Point) mGraphic.getGeometry();
  }

  public int getPartIndex() {
    return mSketchVertex.getPartIndex();
  }

  public int getVertexIndex() {
    return mSketchVertex.getPointIndex();
  }

  public void setSelected(boolean selected) {
    mGraphic.setSelected(selected);
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof SketchVertexSelection)) {
      return false;
    }
    SketchVertex vertex = ((SketchVertexSelection) other).mSketchVertex;
    return vertex.getPartIndex() == mSketchVertex.getPartIndex()
        && vertex.getPointIndex() == mSketchVertex.getPointIndex()
        && vertex.getInsertionIndex() == mSketchVertex.getInsertionIndex();
  }

  @Override
  public int hashCode() {
    return Objects.hash(mSketchVertex.getPartIndex(), mSketchVertex.getPointIndex(), mSketchVertex.getInsertionIndex());
  }
}
