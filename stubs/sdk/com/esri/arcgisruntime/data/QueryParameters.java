/* Stand-in for the map SDK's query parameters (the SDK itself can't be had here). */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.internal.jni.CoreOrderBy;

public final class QueryParameters {

  public enum SpatialRelationship {
    CONTAINS, CROSSES, DISJOINT, ENVELOPE_INTERSECTS, EQUALS, INDEX_INTERSECTS, INTERSECTS, OVERLAPS, RELATE,
    TOUCHES, UNKNOWN, WITHIN
  }

  private Geometry mGeometry;
  private SpatialReference mOutSpatialReference;
  private SpatialRelationship mSpatialRelationship = SpatialRelationship.INTERSECTS;
  private int mMaxFeatures;
  private boolean mReturnGeometry = true;
  private String mWhereClause = "";

  public void setGeometry(Geometry geometry) {
    mGeometry = geometry;
  }

  public void setOutSpatialReference(SpatialReference outSpatialReference) {
    mOutSpatialReference = outSpatialReference;
  }

  public void setSpatialRelationship(SpatialRelationship spatialRelationship) {
    mSpatialRelationship = spatialRelationship;
  }

  public void setMaxFeatures(int maxFeatures) {
    mMaxFeatures = maxFeatures;
  }

  public void setReturnGeometry(boolean returnGeometry) {
    mReturnGeometry = returnGeometry;
  }

  public void setWhereClause(String whereClause) {
    mWhereClause = whereClause;
  }

  public Geometry getGeometry() {
    return mGeometry;
  }

  public SpatialReference getOutSpatialReference() {
    return mOutSpatialReference;
  }

  public SpatialRelationship getSpatialRelationship() {
    return mSpatialRelationship;
  }

  public int getMaxFeatures() {
    return mMaxFeatures;
  }

  public boolean isReturnGeometry() {
    return mReturnGeometry;
  }

  public String getWhereClause() {
    return mWhereClause;
  }

  /**
   * Unlike the SDK's OrderBy, which is built from a field name and a sort order, this one holds
   * neither, and its getInternal always gives null.
   */
  public static class OrderBy {

    public CoreOrderBy getInternal() {
      return null;
    }
  }

  public enum SortOrder {
    ASCENDING, DESCENDING
  }
}
