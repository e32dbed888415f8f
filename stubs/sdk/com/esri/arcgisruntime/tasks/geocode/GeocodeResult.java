/* Stand-in for the map SDK's geocode result (the SDK itself can't be had here). */
package com.esri.arcgisruntime.tasks.geocode;

import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.internal.jni.CoreGeocodeResult;
import java.util.Map;

public final class GeocodeResult {

  private final Map<String, Object> mAttributes;
  private final String mLabel;
  private final double mScore;
  private final Point mDisplayLocation;
  private final Envelope mExtent;

  public GeocodeResult(Map<String, Object> attributes, String label, double score, Point displayLocation,
      Envelope extent) {
    mAttributes = attributes;
    mLabel = label;
    mScore = score;
    mDisplayLocation = displayLocation;
    mExtent = extent;
  }

  public Map<String, Object> getAttributes() {
    return mAttributes;
  }

  public String getLabel() {
    return mLabel;
  }

  public double getScore() {
    return mScore;
  }

  public Point getDisplayLocation() {
    return mDisplayLocation;
  }

  public Envelope getExtent() {
    return mExtent;
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static GeocodeResult createFromInternal(CoreGeocodeResult coreGeocodeResult) {
    return null;
  }
}
