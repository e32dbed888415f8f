/* Stand-in for the map SDK's geocode parameters (the SDK itself can't be had here). */
package com.esri.arcgisruntime.tasks.geocode;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import java.util.ArrayList;
import java.util.List;

public final class GeocodeParameters {

  private final List<String> mResultAttributeNames = new ArrayList<>();
  private String mCountryCode = "";
  private Geometry mSearchArea;
  private Point mPreferredSearchLocation;
  private SpatialReference mOutputSpatialReference;
  /**
   * This stub has no setter, so every request asks for at most 20 candidates; the SDK's
   * GeocodeParameters also has setMaxResults.
   */
  private int mMaxResults = 20;

  public List<String> getResultAttributeNames() {
    return mResultAttributeNames;
  }

  public String getCountryCode() {
    return mCountryCode;
  }

  public void setCountryCode(String countryCode) {
    mCountryCode = countryCode;
  }

  public Geometry getSearchArea() {
    return mSearchArea;
  }

  public void setSearchArea(Geometry searchArea) {
    mSearchArea = searchArea;
  }

  public Point getPreferredSearchLocation() {
    return mPreferredSearchLocation;
  }

  public void setPreferredSearchLocation(Point preferredSearchLocation) {
    mPreferredSearchLocation = preferredSearchLocation;
  }

  public SpatialReference getOutputSpatialReference() {
    return mOutputSpatialReference;
  }

  public void setOutputSpatialReference(SpatialReference outputSpatialReference) {
    mOutputSpatialReference = outputSpatialReference;
  }

  /** The most candidates the locator returns. */
  public int getMaxResults() {
    return mMaxResults;
  }
}
