/*
 * Stand-in for the map SDK's sketch vertex (the SDK itself can't be had here): a vertex of a part,
 * or a mid-vertex between two vertices, which has no point index (-1) but an insertion index.
 */
package com.esri.arcgisruntime.mapping.view;

public final class SketchVertex {

  private final int mPartIndex;
  private final int mPointIndex;
  private final int mInsertionIndex;

  private SketchVertex(int partIndex, int pointIndex, int insertionIndex) {
    mPartIndex = partIndex;
    mPointIndex = pointIndex;
    mInsertionIndex = insertionIndex;
  }

  public static SketchVertex createVertex(int partIndex, int pointIndex) {
    return new SketchVertex(partIndex, pointIndex, -1);
  }

  public static SketchVertex createMidVertex(int partIndex, int insertionIndex) {
    return new SketchVertex(partIndex, -1, insertionIndex);
  }

  public int getPartIndex() {
    return mPartIndex;
  }

  public int getPointIndex() {
    return mPointIndex;
  }

  public int getInsertionIndex() {
    return mInsertionIndex;
  }
}
