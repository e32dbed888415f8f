/*
 * Stand-in for the map SDK's KmlTour (the SDK itself can't be had here): what the converters and
 * the tour bridge use. The engine plays no tour, so the status never changes.
 */
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLTour;

public class KmlTour {

  public void addStatusChangedListener(KmlTourStatusChangedListener listener) {
  }

  public void removeStatusChangedListener(KmlTourStatusChangedListener listener) {
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static KmlNode createFromInternal(CoreKMLTour input) {
    return null;
  }

  public CoreKMLTour getInternal() {
    return null;
  }
}
