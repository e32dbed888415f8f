/* Stand-in for the map SDK's KmlGroundOverlay (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLGroundOverlay;

public class KmlGroundOverlay {

  public static KmlNode createFromInternal(CoreKMLGroundOverlay input) {
    return null;
  }
}
