/* Stand-in for the map SDK's KmlTour (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLTour;

public class KmlTour {

  public static KmlNode createFromInternal(CoreKMLTour input) {
    return null;
  }
}
