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

  public List<String> getResultAttributeNames() {
    return mResultAttributeNames;
  }

  public void setCountryCode(String countryCode) {
    mCountryCode = countryCode;
  }

  public void setSearchArea(Geometry searchArea) {
    mSearchArea = searchArea;
  }

  public void setPreferredSearchLocation(Point preferredSearchLocation) {
    mPreferredSearchLocation = preferredSearchLocation;
  }

  public void setOutputSpatialReference(SpatialReference outputSpatialReference) {
    mOutputSpatialReference = outputSpatialReference;
  }
}
