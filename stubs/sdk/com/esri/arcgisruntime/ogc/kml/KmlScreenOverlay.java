/* Stand-in for the map SDK's KmlScreenOverlay (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLScreenOverlay;

public class KmlScreenOverlay {

  public static KmlNode createFromInternal(CoreKMLScreenOverlay input) {
    return null;
  }
}
